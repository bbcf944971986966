package unnamed

import android.graphics.Typeface
import android.widget.TextView

/**
 * Shows a markdown table in a TextView as monospaced text, each column padded to its widest cell.
 */
object TableRenderer {
    fun render(view: TextView, markdown: String) {
        val rows = markdown.lines().map { it.trim() }
            .filter { it.startsWith("|") && !it.matches(Regex("[|\\-: ]+")) }
            .map { line -> line.trim('|').split("|").map { it.trim() } }
        // Short rows count as empty cells. For example, cells "abc" and "hello" in one column give
        // width 5.
        val widths = IntArray(rows.maxOfOrNull { it.size } ?: 0) { column -> rows.maxOf { it.getOrElse(column) { "" }.length } }
        // Monospace is needed for the padding to line up.
        view.typeface = Typeface.MONOSPACE
        view.text = rows.joinToString("\n") { row ->
            widths.indices.joinToString(" | ") { row.getOrElse(it) { "" }.padEnd(widths[it]) }
        }
    }
}
