// Stand-in for AndroidAutoSize (me.jessyan.autosize.internal.CancelAdapt): the marker of screens that keep
// the system density (no adaptation is done here at all).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
