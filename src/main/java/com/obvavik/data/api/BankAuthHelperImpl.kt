/*
 * Implements BankAuthHelper by handing the ifsc unchanged to the injected BankAuthService and
 * returning its result as is.
 */
package com.obvavik.data.api

import com.obvavik.data.model.response.IfscRes
import javax.inject.Inject

class BankAuthHelperImpl @Inject constructor(private val bankAuthService: BankAuthService) : BankAuthHelper {
    override suspend fun getBankNameAndBranch(ifsc: String?): IfscRes {
        return bankAuthService.getBankNameAndBranch(ifsc)
    }
}
