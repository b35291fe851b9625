// Stand-in for the mikepenz multiplatform-markdown-renderer library (its jars are Java 21 class
// files, the JDK of this build is 17). Only the members that the app's copy of the renderer's
// annotator (CarHelper.appendNodes and friends) calls.
package com.mikepenz.markdown.annotator

import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import com.mikepenz.markdown.model.ReferenceLinkHandler

/** What the annotator needs to turn markdown inline nodes into an annotated string. */
interface AnnotatorSettings {
    /** Styles of link text. */
    val linkTextSpanStyle: TextLinkStyles

    /** Style of inline code spans. */
    val codeSpanStyle: SpanStyle

    /** Link table that records label -> destination, or null for none. */
    val referenceLinkHandler: ReferenceLinkHandler?

    /** Called when a link is clicked, or null to use the platform default. */
    val linkInteractionListener: LinkInteractionListener?
}
