package com.brivaza.chatai.model

import androidx.annotation.Keep

/**
 * The value entered for one option of a writing template.
 */
@Keep
class EditOptionValue(val option: WriterEditOption, var value: String? = null)
