/*
 * Holds an immutable result as a Status plus optional data and message. success takes an optional
 * message, error requires one and loading has none. Because T is declared out, a DataState<Sub>
 * can be used as a DataState<Super>.
 */
package com.obvavik.utils

data class DataState<out T>(val status:Status , val data:T? , val message:String?){

    companion object{
        fun <T> success(data : T? , msg:String? = null):DataState<T>{
            return DataState(status = Status.SUCCESS, data = data, message = msg)
        }

        fun <T> error(msg:String , data: T?):DataState<T>{
            return DataState(status = Status.ERROR, data = data, message = msg)
        }

        fun <T> loading(data: T?):DataState<T>{
            return DataState(status = Status.LOADING, data = data, message = null)
        }
    }

}
