/*
 * The stub server's annual card check (the app's HttpClient): audits name and ID number against
 * the card holders of data/cards.json, works out the annual fee of a card (its "annualFee" in
 * cents) with a plate order for a fee, and creates the pay order of a plate order with the chosen
 * pay way's parameters. Plate orders live in memory; nothing is ever paid here.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class AnnualOps {
    private final AtomicInteger serial = new AtomicInteger();
    /** Plate orders by id: the card number and the fee, then the pay order made for them (unpaid). */
    private final Map<String, JsonObject> plateOrders = new ConcurrentHashMap<>();

    AnnualOps(StubServer s) {
        s.route("annual/seniorIdCardAudit", exchange -> StubServer.send(exchange, audit(StubServer.parts(exchange))));
        s.route("annual/specialCardSubmit", exchange -> StubServer.send(exchange, submit(StubServer.json(exchange))));
        s.route("annual/getOrderPay", exchange -> StubServer.send(exchange, orderPay(StubServer.json(exchange))));
    }

    private JsonObject audit(List<StubServer.Part> parts) throws IOException {
        Map<String, String> text = new HashMap<>();
        for (StubServer.Part part : parts) {
            text.put(part.name, part.fileName == null ? part.text() : part.fileName);
        }
        if (text.getOrDefault("file", "").isEmpty()) {
            return StubServer.ack("02", "请上传身份证照片", null);
        }
        boolean flag = holder(text.get("name"), text.get("idcard"), null) != null;
        JsonObject answer = new JsonObject();
        answer.addProperty("flag", flag);
        return StubServer.ack("01", flag ? "审核通过" : "姓名与身份证号不符", answer);
    }

    private JsonObject submit(JsonObject data) throws IOException {
        JsonObject card = holder(StubServer.string(data, "name"), StubServer.string(data, "idcard"), StubServer.string(data, "card"));
        if (card == null) {
            return StubServer.ack("02", "卡号与持卡人信息不符", null);
        }
        if ("OLD".equals(StubServer.string(data, "type")) && !"01".equals(card.get("cardType").getAsString())) {
            return StubServer.ack("02", "该卡不是老年卡", null);
        }
        int fee = card.get("annualFee").getAsInt();
        JsonObject answer = new JsonObject();
        answer.addProperty("reviewAmount", fee);
        if (fee > 0) {
            String plateOrderId = "AP" + System.currentTimeMillis() + serial.incrementAndGet();
            JsonObject plateOrder = new JsonObject();
            plateOrder.addProperty("cardNo", StubServer.string(data, "card"));
            plateOrder.addProperty("amount", fee);
            plateOrders.put(plateOrderId, plateOrder);
            answer.addProperty("plateOrderId", plateOrderId);
        }
        return StubServer.ack("01", "成功", answer);
    }

    private JsonObject orderPay(JsonObject data) throws IOException {
        JsonObject plateOrder = plateOrders.get(StubServer.string(data, "platOrderId"));
        if (plateOrder == null || !plateOrder.get("cardNo").getAsString().equals(StubServer.string(data, "cardNo"))
                || !plateOrder.get("amount").getAsString().equals(StubServer.string(data, "amount"))) {
            return StubServer.ack("02", "订单信息不符", null);
        }
        String code = StubServer.string(data, "payWayCode");
        boolean offered = false;
        for (JsonElement e : StubServer.data("params.json").getAsJsonObject().getAsJsonObject("cityQrParamConfig")
                .getAsJsonArray("payWay")) {
            JsonObject payWay = e.getAsJsonObject();
            offered |= "prepay".equals(payWay.get("payWayType").getAsString())
                    && code.equals(payWay.get("payWayCode").getAsString());
        }
        if (!offered) {
            return StubServer.ack("02", "不支持的支付方式", null);
        }
        String merchantOderNo = "MO" + System.currentTimeMillis() + serial.incrementAndGet();
        JsonObject payParam = new JsonObject();
        if (code.equals("21")) {
            payParam.addProperty("tn", String.valueOf(System.currentTimeMillis()) + serial.incrementAndGet());
        } else if (code.equals("20")) {
            payParam.addProperty("appid", "wxstubappid");
            payParam.addProperty("mch_id", "1900000001");
            payParam.addProperty("nonce_str", Long.toHexString(Double.doubleToLongBits(Math.random())));
            payParam.addProperty("prepay_id", "wx" + merchantOderNo);
            payParam.addProperty("returnCode", "SUCCESS");
            payParam.addProperty("trade_type", "APP");
        }
        plateOrder.addProperty("merchantOderNo", merchantOderNo);
        plateOrder.addProperty("payWayCode", code);
        JsonObject answer = new JsonObject();
        answer.addProperty("merchantOderNo", merchantOderNo);
        answer.addProperty("cardNo", StubServer.string(data, "cardNo"));
        answer.add("payParam", payParam);
        return StubServer.ack("01", "成功", answer);
    }

    /** The holder's entry with that name and ID number (and card number, when one is given). */
    private static JsonObject holder(String name, String idcard, String cardNo) throws IOException {
        for (JsonElement e : StubServer.data("cards.json").getAsJsonArray()) {
            JsonObject card = e.getAsJsonObject();
            if (card.get("name").getAsString().equals(name) && card.get("IDCard").getAsString().equalsIgnoreCase(idcard)
                    && (cardNo == null || card.get("icCardNo").getAsString().equals(cardNo))) {
                return card;
            }
        }
        return null;
    }
}
