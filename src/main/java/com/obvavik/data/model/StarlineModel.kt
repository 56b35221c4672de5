/*
 * Mutable pair of an integer image value and a title string.
 */
package com.obvavik.data.model

class StarlineModel(var image: Int,var title: String)
