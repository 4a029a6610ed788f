package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The news content service's "helpPage": the entries that help.json keeps under the asked
 * contentId, an empty list for an id it does not have.
 */
final class HelpOps {
    HelpOps(StubServer s) {
        s.op("helpPage", (head, data) -> {
            JsonElement entries = StubServer.data("help.json").getAsJsonObject().get(data.get("contentId").getAsString());
            JsonObject body = new JsonObject();
            body.add("contentList", entries == null ? new JsonArray() : entries);
            return StubServer.ack("01", "成功", body);
        });
    }
}
