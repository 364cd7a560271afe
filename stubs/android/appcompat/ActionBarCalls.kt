// Stand-in under an R8 name for a zero-argument call of androidx.appcompat.app.ActionBar that
// MainActivity makes right after setSupportActionBar (I = show: the toolbar bar stays shown).
package appcompat

import androidx.appcompat.app.ActionBar

fun ActionBar.I() = show()
