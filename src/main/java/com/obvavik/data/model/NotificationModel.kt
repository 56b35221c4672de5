/*
 * Plain holder for one notification's header, body, date and image, all mutable.
 */
package com.obvavik.data.model

class NotificationModel(var header: String,var body: String, var date: String,var image: Int)
