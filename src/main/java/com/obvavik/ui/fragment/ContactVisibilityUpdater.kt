/*
 * Sets the visibility and text of the contact row on a HomeFragment's binding from two flags,
 * showing the call number, the WhatsApp number, both, or hiding the whole row.
 */
package com.obvavik.ui.fragment

import android.view.View

class ContactVisibilityUpdater(
    private val fragment: HomeFragment
) {

    /**
     * The flags are checked in the order both, WhatsApp only, call only, so both true never
     * reaches the later branches; each shown number gets a +91 prefix, so "12345" becomes
     * "+9112345".
     */
    operator fun invoke(
        whatsappNumber: String,
        contactNumber: String,
        contactFlag: Boolean,
        whatsappFlag: Boolean
    ) {
        // When both are shown, spaceView is made visible so the two buttons keep their gap.
        if(contactFlag && whatsappFlag) {
            fragment.binding.contactLl.visibility = View.VISIBLE
            fragment.binding.spaceView.visibility = View.VISIBLE
            fragment.binding.tvCall.visibility = View.VISIBLE
            fragment.binding.tvWhatsapp.visibility = View.VISIBLE
            fragment.binding.tvWhatsapp.text = "+91$whatsappNumber"
            fragment.binding.tvCall.text = "+91$contactNumber"
        } else if(whatsappFlag) {
            fragment.binding.contactLl.visibility = View.VISIBLE
            fragment.binding.spaceView.visibility = View.GONE
            fragment.binding.tvCall.visibility = View.GONE
            fragment.binding.tvWhatsapp.visibility = View.VISIBLE
            fragment.binding.tvWhatsapp.text = "+91$whatsappNumber"
        } else if(contactFlag) {
            fragment.binding.contactLl.visibility = View.VISIBLE
            fragment.binding.tvCall.visibility = View.VISIBLE
            // In the call-only branch tvWhatsapp keeps whatever text it had before; only its
            // visibility changes.
            fragment.binding.spaceView.visibility = View.GONE
            fragment.binding.tvWhatsapp.visibility = View.GONE
            fragment.binding.tvCall.text = "+91$contactNumber"
        } else {
            // Only the container is hidden here, so the inner views keep the visibility and text
            // they had from an earlier call.
            fragment.binding.contactLl.visibility = View.GONE
        }
    }
}
