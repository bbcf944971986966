package com.brivaza.base.utils

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

// inflates the binding through its generated static inflate(LayoutInflater) method
inline fun <reified T : ViewBinding> Activity.viewBindings(): Lazy<T> = lazy {
    val inflater = layoutInflater
    // T must be a generated binding class, or getMethod throws at first access.
    T::class.java
        .getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, inflater) as T
}
