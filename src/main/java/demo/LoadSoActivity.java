/*
 * An empty activity that the splash tests expect to be launched next.
 */
package demo;

import android.app.Activity;

public class LoadSoActivity extends Activity {
}
