/*
 * Carries the title and url string arguments and converts them to and from a Bundle under the keys
 * "title" and "url". toBundle writes both keys. fromBundle requires each key to be present and
 * non-null, and otherwise throws IllegalArgumentException.
 */
package com.mitedex.fivesupdater.ui.about

import android.os.Bundle
import androidx.navigation.NavArgs

data class AboutFragmentArgs(val title: String, val url: String) : NavArgs {
  fun toBundle(): Bundle {
    val bundle = Bundle()
            bundle.putString("title", this.title)
                    bundle.putString("url", this.url)
        return bundle
  }

  companion object {
    @JvmStatic
fun fromBundle(bundle: Bundle): AboutFragmentArgs {
      // Sets the class loader on the bundle before any values are read from it.
      bundle.setClassLoader(AboutFragmentArgs::class.java.classLoader)
      val __title : String?
              if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                  throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
              } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
              }
          // Checks run in order: a bundle with "title" set but no "url" key passes the title check
          // and then throws at the url check.
          val __url : String?
                if (bundle.containsKey("url")) {
                  __url = bundle.getString("url")
                  if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                  }
                } else {
                  throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
                }
            return AboutFragmentArgs(__title, __url)
          }
      }
  }
