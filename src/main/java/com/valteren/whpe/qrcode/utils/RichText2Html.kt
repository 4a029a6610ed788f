package com.valteren.whpe.qrcode.utils

/**
 * Makes the rich text that the server sends (an editor's HTML fragment) fit a phone's WebView.
 */
object RichText2Html {
    private const val STYLE =
            "<style>img{max-width:100% !important;height:auto !important;}body{word-wrap:break-word;}</style>"

    /**
     * Adds one style block and changes nothing else: images are scaled down to the page width
     * (beating the fixed width/height the editor writes on them) and long words or links wrap.
     * The block goes before "</head>" when the text has one; otherwise in front of the fragment,
     * where the HTML parser puts it in the implied head.
     */
    fun transContent(content: String): String {
        val head = content.indexOf("</head>", ignoreCase = true)
        return if (head < 0) STYLE + content else content.substring(0, head) + STYLE + content.substring(head)
    }
}
