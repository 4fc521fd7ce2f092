package com.project.jifu.bean

/** One block of the home tab and whether it is shown (getHomepageModule); see MainFragment. */
class HomepageModuleBean {
    /**
     * type picks the block through MainFragment's table. Types outside 1 to 4 are ignored.
     */
    var id = 0
    var name: String? = null
    /** 1 live, 2 flash sale, 3 recommended courses, 4 news. */
    var type = 0
    /** 1 shown, 0 hidden. */
    var state = 0
}
