// Stand-in for the preference library's PreferenceInflater (minified a1.e_2): builds the tree from XML.
package a1

import android.content.Context
import android.util.Xml
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceScreen
import org.xmlpull.v1.XmlPullParser

class e_2(private val context: Context, manager: PreferenceManager) {
    fun c(parser: XmlPullParser): Preference {
        val open = ArrayList<Preference>()
        var root: Preference? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.END_TAG) open.removeAt(open.size - 1)
            if (parser.eventType != XmlPullParser.START_TAG) continue
            // Only unqualified names under androidx.preference are built, with no-argument
            // constructors, unlike the library's inflater, which also takes fully qualified class
            // names.
            val preference = Class.forName("androidx.preference." + parser.name).getDeclaredConstructor().newInstance() as Preference
            // Asked for in id order: title before key.
            context.obtainStyledAttributes(Xml.asAttributeSet(parser), intArrayOf(android.R.attr.title, android.R.attr.key)).apply {
                preference.title = getText(0)
                preference.key = getString(1)
                recycle()
            }
            if (open.isEmpty()) root = preference else (open.last() as PreferenceScreen).children.add(preference)
            open.add(preference)
        }
        return root!!
    }
}
