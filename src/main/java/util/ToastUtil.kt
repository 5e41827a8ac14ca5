package util

import android.content.Context
import android.widget.Toast

object ToastUtil {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun showToast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}

fun String.showToast() = ToastUtil.showToast(this)
