/*
 * Immutable value holding an id, a name and an integer count.
 */
package co.classplus.app.data.model.studentprofile.batch

data class BatchProgressModel(val id: String, val name: String, val count: Int)
