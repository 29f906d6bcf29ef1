// Stand-in for ExpandableTextView by MZCretin (not served on Maven Central): only the members this app calls.
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    /** The whole text is shown. */
    STATUS_EXPAND,
    /** The text is cut to the collapsed line count. */
    STATUS_CONTRACT
}
