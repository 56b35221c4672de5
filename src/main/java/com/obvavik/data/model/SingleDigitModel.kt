/*
 * Mutable holder pairing a nullable digit string with the entered points and game type.
 */
package com.obvavik.data.model

class SingleDigitModel(var singleDigit: String?,var enterPoint : Int, var gameType: String)
