package com.obvavik.ui.viewmodel

import kotlin.jvm.internal.Ref

// Hands the stored API key and token back to the caller through the given holders.
suspend fun userDipositFundCall(
    xApiKey: Ref.ObjectRef<String>,
    token: Ref.ObjectRef<String>,
    xApiKey1: String,
    token1: String,

){
    // Results reach the caller only through the holders. The function returns nothing and never
    // suspends.
    xApiKey.element = xApiKey1
    token.element = token1
}
