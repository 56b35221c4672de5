/*
 * Three states a result can report: success, error or still loading.
 */
package com.obvavik.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
