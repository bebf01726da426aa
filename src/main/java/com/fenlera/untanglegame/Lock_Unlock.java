/*
 * Activity subclass with no members, so it keeps Activity's behaviour unchanged.
 */
package com.fenlera.untanglegame;

import android.app.Activity;

public class Lock_Unlock extends Activity {
}
