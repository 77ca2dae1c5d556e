package replacement;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;

/**
 * Replacement for the call's signalling relay, which can't be had: rooms of two over socket.io.
 * "create or join" ROOM: the first client gets "created", the second "joined" and the first
 * "join", a third "full". A "message" reaches the other client of the room only. A client that
 * leaves frees its place. Clients stay on long polling: netty-socketio answers only one of the
 * polls that a client may hold open while it upgrades to a WebSocket, so an upgrade could stall
 * until the next ping, 25 s later.
 *
 * Start: SignallingRelay HOST PORT
 */
public class SignallingRelay {

    public final SocketIOServer server;

    public SignallingRelay(String host, int port) {
        Configuration configuration = new Configuration();
        configuration.setHostname(host);
        configuration.setPort(port);
        configuration.getSocketConfig().setReuseAddress(true);
        configuration.setTransports(Transport.POLLING);
        server = new SocketIOServer(configuration);
        server.addEventListener("create or join", String.class, (client, room, ack) -> createOrJoin(client, room));
        server.addEventListener("message", Object.class, (client, message, ack) -> relay(client, message));
    }

    public synchronized void createOrJoin(SocketIOClient client, String room) {
        int inRoom = server.getRoomOperations(room).getClients().size();
        if (inRoom == 0) {
            client.joinRoom(room);
            client.sendEvent("created", room);
        } else if (inRoom == 1) {
            server.getRoomOperations(room).sendEvent("join", room);
            client.joinRoom(room);
            client.sendEvent("joined", room);
        } else {
            client.sendEvent("full", room);
        }
    }

    /** Synchronized with createOrJoin, so that no message reaches a client before its "joined". */
    public synchronized void relay(SocketIOClient sender, Object message) {
        for (String room : sender.getAllRooms()) {
            if (room.isEmpty()) {
                continue;
            }
            for (SocketIOClient other : server.getRoomOperations(room).getClients()) {
                if (!other.getSessionId().equals(sender.getSessionId())) {
                    other.sendEvent("message", message);
                }
            }
        }
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop();
    }

    public static void main(String[] args) {
        String host = args.length > 0 ? args[0] : "127.0.0.1";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 9092;
        SignallingRelay relay = new SignallingRelay(host, port);
        relay.start();
        System.out.println("Signalling relay on " + host + ":" + port);
    }
}
