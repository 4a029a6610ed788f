package com.valteren.whpe.qrcode.bean.ack

/**
 * The data of a newsContent answer: the entries for the asked content id.
 */
class QueryNewsListAckBody {
    var contentList: List<ContentListBean>? = null

    /**
     * contentType "URL": content is a page address; "HTML": content is rich text.
     */
    class ContentListBean {
        var contentType: String? = null
        var contentDesc: String? = null
        var content: String? = null
    }
}
