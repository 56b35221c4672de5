/*
 * A single suspend call that maps an ifsc string to an IfscRes.
 */
package com.obvavik.data.api

import com.obvavik.data.model.response.IfscRes

interface BankAuthHelper {
    suspend fun getBankNameAndBranch(ifsc: String?): IfscRes
}
