/*
 * Plain holder for a file's id, name, size and path, with size kept as text.
 */
package com.project.courses.student.bean

class FileNameBean {
    var id = 0
    var fileName: String? = null
    var size: String? = null
    var path: String? = null
}
