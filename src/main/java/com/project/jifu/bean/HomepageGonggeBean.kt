package com.project.jifu.bean

/**
 * A shortcut icon of the home grid (getHomepageGongge). type says what it opens, the same codes as
 * HomeBean's (see MainFragment.openEntry); link is the web address for type 1.
 */
class HomepageGonggeBean {
    var id = 0
    var name: String? = null
    var img: String? = null
    /**
     * Codes 1 to 7 are handled by MainFragment.openEntry; any other does nothing.
     */
    var type = 0
    /**
     * Read only for type 1; other types pass it but it is unused.
     */
    var link: String? = null
}
