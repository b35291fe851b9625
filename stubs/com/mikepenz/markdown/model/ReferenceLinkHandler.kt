// Stand-in for the mikepenz multiplatform-markdown-renderer library (its jars are Java 21 class
// files, the JDK of this build is 17). Only the members that the app's copy of the renderer's
// annotator (CarHelper.appendNodes and friends) calls.
package com.mikepenz.markdown.model

/** Link table of a markdown document: link labels and their destinations. */
interface ReferenceLinkHandler {
    /** Records destination under label. */
    fun store(label: String, destination: String?)

    /** The destination recorded under label, or "" when there is none. */
    fun find(label: String): String
}
