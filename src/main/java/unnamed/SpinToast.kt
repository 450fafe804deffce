/*
 * makeToast inflates spinslots_toastscreen, sets the message, and for successType or errorType
 * swaps in the matching background and icon, while any other type keeps the layout's own look. The
 * result is a plain Toast carrying the inflated view, so this code never creates an instance of
 * SpinToast itself.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.mirinix.spintoearnmoney.wincash.R

class SpinToast protected constructor() : Toast(null) {
    companion object {
        var successType = 1
        var errorType = 2
        fun makeToast(context: Context, msg: String, duration: Int, type: Int, showIcon: Boolean): Toast {
            val toast = Toast(context)
            toast.setDuration(duration)
            val view: View = LayoutInflater.from(context).inflate(R.layout.spinslots_toastscreen, null, false)
            val text = view.findViewById<TextView>(R.id.toast_text)
            val layout = view.findViewById<LinearLayout>(R.id.toast_type)
            val icon = view.findViewById<ImageView>(R.id.toast_icon)
            text.text = msg
            // successType and errorType are vars, so changing either one at runtime changes which
            // type codes match here.
            if (type == successType) {
                layout.setBackgroundResource(R.drawable.spinslots_successshap)
                icon.setImageResource(R.drawable.spinslots_success)
            } else if (type == errorType) {
                layout.setBackgroundResource(R.drawable.spinslots_errorshap)
                icon.setImageResource(R.drawable.spinslots_error)
            }

            // GONE also drops the icon's space from the layout, not just its image.
            if (!showIcon) icon.visibility = View.GONE
            toast.view = view
            return toast
        }
    }
}
