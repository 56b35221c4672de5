package com.obvavik

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.ui.activities.AddBankActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BankTest : AppTest() {
    private fun banks(mobile: String, setup: com.obvavik.stubs.StandInServer.(String) -> Unit = {}) =
        openFromFunds(mobile, R.id.ll_bank_details, AddBankActivity::class.java, setup)

    private fun type(screen: AddBankActivity, id: Int, text: String) = screen.findViewById<TextView>(id).setText(text)

    @Test
    fun savedBanksAndChoosingTheCurrentOne() {
        val screen = banks("9876520001") {
            addBank(it, "RAVI KUMAR", "50100012345678", "STIN0000101")
            addBank(it, "RAVI KUMAR", "60200098765432", "DEMO0000201")
        }
        val list = screen.findViewById<RecyclerView>(R.id.bank_details_rec)
        waitUntil { list.childCount == 2 }
        // Of the two seeded banks, the second row is the one marked Current at first.
        assertEquals("Current", list.getChildAt(1).findViewById<TextView>(R.id.tv_status).text)
        list.getChildAt(0).findViewById<View>(R.id.select_bank).performClick()
        assertEquals("Bank changed successfully", snackbar(screen))
        // The safe calls let the wait carry on while row 0 is missing.
        waitUntil { list.getChildAt(0)?.findViewById<TextView>(R.id.tv_status)?.text == "Current" }
        assertEquals("STAND-IN BANK", list.getChildAt(0).findViewById<TextView>(R.id.tv_bank_name).text)
    }

    @Test
    fun ifscLookupFillsTheBankAndAddsIt() {
        val screen = banks("9876520002")
        waitUntil { screen.findViewById<View>(R.id.btn_add_bank).visibility == View.VISIBLE }
        type(screen, R.id.et_account_holder, "Ravi Kumar")
        type(screen, R.id.et_account_nammer, "50100012345678")
        type(screen, R.id.et_ifsc_number, "SMPL0000301")
        // A full 11-character IFSC starts the lookup, which fills the bank, branch, city and state
        // fields.
        waitUntil { text(screen, R.id.et_bank_name) == "SAMPLE GRAMIN BANK" }
        assertEquals("INDIRANAGAR BENGALURU KARNATAKA",
            listOf(R.id.et_bank_branch, R.id.et_bank_city, R.id.et_bank_state).joinToString(" ") { text(screen, it) })
        screen.findViewById<View>(R.id.btn_add_bank).performClick()
        assertEquals("Bank added successfully", snackbar(screen))
        // After a successful add the screen closes itself.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun unknownIfscShowsInvalid() {
        val screen = banks("9876520003")
        waitUntil { screen.findViewById<View>(R.id.btn_add_bank).visibility == View.VISIBLE }
        type(screen, R.id.et_ifsc_number, "ABCD0123456")
        assertEquals("Invalid IFSC Number", snackbar(screen))
    }

    @Test
    fun aShortenedIfscClearsTheLookedUpBank() {
        val screen = banks("9876520004")
        waitUntil { screen.findViewById<View>(R.id.btn_add_bank).visibility == View.VISIBLE }
        type(screen, R.id.et_account_holder, "Ravi Kumar")
        type(screen, R.id.et_account_nammer, "50100012345678")
        type(screen, R.id.et_ifsc_number, "SMPL0000301")
        waitUntil { text(screen, R.id.et_bank_name) == "SAMPLE GRAMIN BANK" }
        // Dropping the last character, which leaves 10, empties the looked-up bank name, so adding
        // is refused.
        type(screen, R.id.et_ifsc_number, "SMPL000030")
        assertEquals("", text(screen, R.id.et_bank_name))
        screen.findViewById<View>(R.id.btn_add_bank).performClick()
        assertEquals("Please enter valid ifsc number", snackbar(screen))
    }
}
