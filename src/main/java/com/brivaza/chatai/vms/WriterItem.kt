package com.brivaza.chatai.vms

import com.brivaza.chatai.model.WriterModel
import unnamed.FunctionalEditItem

/**
 * A writer in the home list editor.
 */
class WriterItem(writer: WriterModel, selected: Boolean) : FunctionalEditItem<WriterModel>(writer, writer.id, selected, 1)
