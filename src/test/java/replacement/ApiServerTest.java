/*
 * Exercises ApiServer over real HTTP with the JDK client: registration by form post, reply fields
 * built from the constructor's values, how users are kept by id and paired two to a room, the
 * privacy page, and the refusal of a form with no user id. Each test gets a fresh server on a free
 * port.
 */
package replacement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Arrays;

public class ApiServerTest {

    ApiServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, so every address comes from server.address().
        // The 1, the 3 and the STUN address reappear in the reply.
        server = new ApiServer("127.0.0.1", 0, 1, 3, Arrays.asList("stun:127.0.0.1:3478"));
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Posts the form to /register and returns the response whatever its status, so a caller can
     * check a refusal.
     */
    HttpResponse<String> post(String form) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.address() + "/register"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
    }

    JsonObject register(String name, String userId) throws Exception {
        return new Gson().fromJson(post("name=" + name + "&user_id=" + userId).body(), JsonObject.class);
    }

    @Test
    public void registerAnswersTheReplyForThatUser() throws Exception {
        JsonObject reply = register("Mia", "u-1");
        assertEquals("u-1", reply.get("user_id").getAsString());
        // id is the server's number for the record, 1 for the first user.
        assertEquals("1", reply.get("id").getAsString());
        assertTrue(reply.get("status").getAsBoolean());
        assertEquals(1, reply.get("video_status").getAsInt());
        assertEquals(3, reply.get("video_count").getAsInt());
        assertEquals(server.address() + "/videos/1.mp4", reply.get("demo_video").getAsString());
        assertEquals("stun:127.0.0.1:3478",
                reply.getAsJsonArray("stun_server").get(0).getAsJsonObject().get("url").getAsString());
    }

    @Test
    public void sameUserKeepsOneRecordAndUsersPairIntoRooms() throws Exception {
        // Registering u-1 again keeps its one record and its room but takes the new name. u-2
        // fills that room, so u-3 opens another, which u-4 then joins.
        String first = register("Mia", "u-1").get("room_id").getAsString();
        assertEquals(first, register("Mia Rossi", "u-1").get("room_id").getAsString());
        assertEquals(1, server.users.size());
        assertEquals("Mia Rossi", server.users.get("u-1").name);
        assertEquals(first, register("Luca", "u-2").get("room_id").getAsString());
        String next = register("Ada", "u-3").get("room_id").getAsString();
        assertTrue(!next.equals(first));
        assertEquals(next, register("Ben", "u-4").get("room_id").getAsString());
    }

    @Test
    public void privacyPageShowsTheAppsPolicy() throws Exception {
        HttpResponse<String> page = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                URI.create(server.address() + "/privacy")).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, page.statusCode());
        assertTrue(page.body().contains("We use your camera and microphone only during a call."));
    }

    @Test
    public void registerWithoutAUserIdIsRefused() throws Exception {
        // A form without user_id gets 400 and leaves no record.
        assertEquals(400, post("name=Mia").statusCode());
        assertEquals(0, server.users.size());
    }
}
