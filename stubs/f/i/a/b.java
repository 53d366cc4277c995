// Stand-in for the status bar library's bar-hiding mode.
package f.i.a;

public enum b {
    FLAG_HIDE_BAR
}
