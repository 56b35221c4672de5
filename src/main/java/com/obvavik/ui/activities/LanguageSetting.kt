/*
 * Lets the user pick the app language from six radio buttons. The stored code preselects a button,
 * and each later change goes through LocaleHelper. updateUI then refreshes two texts in place. The
 * back button returns RESULT_OK to the caller.
 */
package com.obvavik.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.obvavik.R
import com.obvavik.databinding.ActivityLanguageSettingBinding
import com.obvavik.utils.AppPreference
import com.obvavik.utils.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class LanguageSetting : Hilt_LanguageSetting() {

    private lateinit var binding: ActivityLanguageSettingBinding


    override fun observeViewModel() = Unit

    override fun initViewBinding() {
        binding = ActivityLanguageSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this,R.color.primary)
        binding.ivBack.setOnClickListener {
            // Pass back the result to the calling activity
            val resultIntent = Intent()
            // The caller receives RESULT_OK with an empty intent. It is set before the back
            // handling finishes the screen, since finish sends the result set by then.
            setResult(RESULT_OK, resultIntent)
            onBackPressedDispatcher.onBackPressed()
            finish()
        }

        // The stored value must be non-null. An empty value or "en" checks English, and any code
        // outside these six leaves every button unchecked.
        val lang = AppPreference.getStringPreference(this,"LANGUAGE_CODE")!!
        if(lang.isEmpty() || lang == "en"){
            binding.english.isChecked = true
        }
        else if(lang == "hi"){
            binding.hindi.isChecked = true
        }
        else if(lang == "gu"){
            binding.gujraati.isChecked = true
        }else if(lang == "kn"){
            binding.kanada.isChecked = true
        }
        else if(lang == "te"){
            binding.telgu.isChecked = true
        }
        else if(lang == "mr"){
            binding.marathi.isChecked = true
        }

        // The listener is attached after the initial selection, so preselecting the stored
        // language does not call setAppLocale again.
        binding.radioGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.english -> setAppLocale(this,"en")
                R.id.hindi -> setAppLocale(this,"hi")
                R.id.gujraati -> setAppLocale(this,"gu")
                R.id.kanada -> setAppLocale(this,"kn")
                R.id.telgu -> setAppLocale(this,"te")
                R.id.marathi -> setAppLocale(this,"mr")
            }


        }

    }

    /**
     * The locale is set first so that updateUI reads its strings in the new language.
     */
    private fun setAppLocale(activity: Activity, languageCode: String) {
        LocaleHelper.setLocale(activity, languageCode)
        updateUI()
    }

    /**
     * Only the title and the settings label are re-read from resources here.
     */
    private fun updateUI() {
        binding.tvTitle.text = getString(R.string.language)
        binding.langSettings.text = getString(R.string.language_settings)
    }


}
