/*
 * OkHttp request body that streams a file in 2 KB chunks and reports the upload percentage to the
 * listener after each chunk. The length comes from file.length(), and an unparsable content type
 * becomes a null media type.
 */
package com.obvavik.utils

import java.io.File
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressRequestBody(private val file: File, private val contentType: String,private val listener: ( (percentage:Int) -> Unit) )  : RequestBody()  {

    override fun contentType(): MediaType? {
        return contentType.toMediaTypeOrNull()
    }
    override fun contentLength(): Long {
        return file.length()
    }
    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileLength = contentLength()
        val buffer = ByteArray(2048)
        // use closes the file even if a sink write throws.
        file.inputStream().use { input ->
            var uploaded = 0L
            var read: Int = input.read(buffer)
            while (read != -1) {
                uploaded += read
                sink.write(buffer, 0, read)
                // For example, a 5,000-byte file reports 40, 81 and then 100 after writes of
                // 2,048, 4,096 and 5,000 bytes; the listener runs on whichever thread OkHttp
                // writes the body.
                val progress = (100 * uploaded / fileLength).toInt()
                listener(progress)
                read = input.read(buffer)
            }
        }
    }

}
