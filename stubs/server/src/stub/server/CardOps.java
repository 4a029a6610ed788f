/*
 * The stub server's card work: looks a holder's card up by ID number and card type in
 * data/cards.json, takes new-card applications into the server's store by uid, and keeps uploaded
 * files in a temporary folder, answering with the path each was saved at.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final class CardOps {
    private final StubServer s;
    private final AtomicInteger orders = new AtomicInteger();
    private Path uploads;

    CardOps(StubServer s) {
        this.s = s;
        s.op("userCardQuery", this::userCardQuery);
        s.op("cardNewApply", this::cardNewApply);
        s.route("com/whpe/fileUpload", this::upload);
    }

    private JsonObject userCardQuery(JsonObject head, JsonObject data) throws IOException {
        JsonArray cardList = new JsonArray();
        for (JsonElement e : StubServer.data("cards.json").getAsJsonArray()) {
            JsonObject holder = e.getAsJsonObject();
            if (holder.get("IDCard").getAsString().equalsIgnoreCase(StubServer.string(data, "IDCard"))
                    && holder.get("cardType").getAsString().equals(StubServer.string(data, "cardType"))) {
                JsonObject card = new JsonObject();
                card.add("icCardNo", holder.get("icCardNo"));
                card.add("cardType", holder.get("cardType"));
                cardList.add(card);
            }
        }
        if (cardList.size() == 0) {
            return StubServer.ack("102", "未查询到该证件号下此类型的卡", null);
        }
        JsonObject answer = new JsonObject();
        answer.add("cardList", cardList);
        return StubServer.ack("01", "成功", answer);
    }

    private JsonObject cardNewApply(JsonObject head, JsonObject data) {
        Date now = new Date();
        String orderId = "NC" + new SimpleDateFormat("yyyyMMddHHmmss").format(now)
                + String.format("%04d", orders.incrementAndGet());
        JsonObject record = new JsonObject();
        record.addProperty("orderId", orderId);
        for (String key : new String[]{"name", "IDCard", "cardType", "oldCardNo", "phone"}) {
            record.addProperty(key, StubServer.string(data, key));
        }
        record.addProperty("status", "申请中");
        record.addProperty("refundStatus", "未退款");
        record.addProperty("applyTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        s.applications.computeIfAbsent(StubServer.string(head, "uid"), k -> new CopyOnWriteArrayList<>()).add(record);
        JsonObject answer = new JsonObject();
        answer.addProperty("orderId", orderId);
        return StubServer.ack("01", "成功", answer);
    }

    /** multipart/form-data: each file part is saved; the text parts are not needed here. */
    private void upload(HttpExchange exchange) throws IOException {
        JsonObject pathList = new JsonObject();
        for (StubServer.Part part : StubServer.parts(exchange)) {
            if (part.fileName != null) {
                Path saved = Files.createTempFile(uploadDir(), "", "-" + part.fileName);
                Files.write(saved, part.bytes);
                pathList.addProperty(part.fileName, saved.toString());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("pathList", pathList);
        StubServer.send(exchange, StubServer.ack("01", "成功", answer));
    }

    private synchronized Path uploadDir() throws IOException {
        if (uploads == null) {
            uploads = Files.createTempDirectory("stub-uploads");
        }
        return uploads;
    }
}
