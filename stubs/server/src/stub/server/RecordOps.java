/*
 * The stub server's new-card application records: lists the applications that cardNewApply took
 * for the asking uid, and cancels one of them by order id, marking its fee refunded.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

final class RecordOps {
    private final StubServer s;

    RecordOps(StubServer s) {
        this.s = s;
        s.op("queryCardNewApply", this::queryCardNewApply);
        s.op("cardNewApplyRefund", this::cardNewApplyRefund);
    }

    private JsonObject queryCardNewApply(JsonObject head, JsonObject data) {
        JsonArray records = new JsonArray();
        for (JsonObject record : records(head)) {
            records.add(record);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", records);
        return StubServer.ack("01", "成功", answer);
    }

    private JsonObject cardNewApplyRefund(JsonObject head, JsonObject data) {
        for (JsonObject record : records(head)) {
            if (record.get("orderId").getAsString().equals(data.get("orderId").getAsString())) {
                record.addProperty("status", "已取消");
                record.addProperty("refundStatus", "已退款");
                return StubServer.ack("01", "成功", null);
            }
        }
        return StubServer.ack("104", "未查询到该申请订单", null);
    }

    private List<JsonObject> records(JsonObject head) {
        return s.applications.getOrDefault(StubServer.string(head, "uid"), Collections.emptyList());
    }
}
