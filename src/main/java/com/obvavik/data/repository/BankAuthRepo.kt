/*
 * Suspend lookup that passes an IFSC string straight to BankAuthHelper and returns its result
 * unchanged.
 */
package com.obvavik.data.repository

import com.obvavik.data.api.BankAuthHelper

import javax.inject.Inject

class BankAuthRepo @Inject constructor(private val bankAuthHelper: BankAuthHelper) {

    suspend fun getBankNameAndBranch(ifsc: String) = bankAuthHelper.getBankNameAndBranch(ifsc)


}
