// Stand-in for the mikepenz multiplatform-markdown-renderer library (its jars are Java 21 class
// files, the JDK of this build is 17). Only the helpers that the app's copy of the renderer's
// annotator (CarHelper.appendNodes and friends) calls, on the org.intellij.markdown parser.
package com.mikepenz.markdown.utils

import com.mikepenz.markdown.model.ReferenceLinkHandler
import org.intellij.markdown.IElementType
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.CompositeASTNode
import org.intellij.markdown.ast.LeafASTNode
import org.intellij.markdown.ast.findChildOfType
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.flavours.gfm.GFMTokenTypes
import org.intellij.markdown.html.entities.EntityConverter

/** The node's source text with backslash escapes resolved (entities are kept as written). */
fun ASTNode.getUnescapedTextInNode(allFileText: CharSequence): String =
    EntityConverter.replaceEntities(getTextInNode(allFileText), false, true)

/** The list without its first and last node (the brackets around link text or code). */
fun List<ASTNode>.innerList(): List<ASTNode> = subList(1, size - 1)

/** A copy of the nodes in which every autolink leaf, at any depth, becomes a leaf of targetType. */
fun List<ASTNode>.mapAutoLinkToType(targetType: IElementType): List<ASTNode> = map { node ->
    when {
        node is LeafASTNode && (node.type == GFMTokenTypes.GFM_AUTOLINK ||
            node.type == MarkdownElementTypes.AUTOLINK || node.type == MarkdownTokenTypes.EMAIL_AUTOLINK) ->
            LeafASTNode(targetType, node.startOffset, node.endOffset)
        node is CompositeASTNode -> CompositeASTNode(node.type, node.children.mapAutoLinkToType(targetType))
        else -> node
    }
}

/**
 * The URL of an image node: its inline destination, else the destination that the link table
 * holds for the label of its reference link; null when neither gives one.
 */
fun ASTNode.resolveImageLink(content: String, referenceLinkHandler: ReferenceLinkHandler?): String? {
    descendantOfType(MarkdownElementTypes.LINK_DESTINATION)?.let { return it.getUnescapedTextInNode(content) }
    val reference = descendantOfType(MarkdownElementTypes.FULL_REFERENCE_LINK)
        ?: descendantOfType(MarkdownElementTypes.SHORT_REFERENCE_LINK) ?: return null
    val label = reference.findChildOfType(MarkdownElementTypes.LINK_LABEL)?.getUnescapedTextInNode(content) ?: return null
    return referenceLinkHandler?.find(label)?.takeIf { it.isNotEmpty() }
}

/** The first node of the given type below this one, depth first. */
private fun ASTNode.descendantOfType(type: IElementType): ASTNode? {
    for (child in children) {
        if (child.type == type) return child
        child.descendantOfType(type)?.let { return it }
    }
    return null
}
