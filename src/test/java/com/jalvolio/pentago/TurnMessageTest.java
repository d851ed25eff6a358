/*
 * Plain JUnit tests of the turn messages. turn builds one turn with version 7, a put point, a
 * rotate point and a direction. The turns go into a TurnListMessage record, are written to bytes
 * and parsed back, and a further turn is appended to a record rebuilt from earlier bytes. Bytes
 * cut short must fail to parse, and a turn built without rotation must fail to build.
 */
package com.jalvolio.pentago;

import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class TurnMessageTest {

    // Built the way GameController does for one move.
    private static ProtoTurn turn(Square put, Square square, boolean clockWise) {
        ProtoTurnBuilder turnBuilder = ProtoTurn.newBuilder();
        turnBuilder.setVersion(7);
        turnBuilder.setPutLocation(ProtoPoint.newBuilder().setX(put.getX()).setY(put.getY()).build());
        turnBuilder.setRotateClockwise(clockWise);
        turnBuilder.setRotateLocation(ProtoPoint.newBuilder().setX(square.getX()).setY(square.getY()).build());
        return turnBuilder.build();
    }

    private static void assertTurn(ProtoTurn turn, Square put, Square square, boolean clockWise) {
        assertEquals(7, turn.getVersion());
        assertEquals(put, Square.fromProto(turn.getPutLocation()));
        assertEquals(square, Square.fromProto(turn.getRotateLocation()));
        // The direction is set through setRotateClockwise but read back through getClockWise.
        assertEquals(clockWise, turn.getClockWise());
    }

    @Test
    public void turnsSentByOnlinePlayerReadBackTheSame() throws Exception {
        GameRecord record = TurnListMessage.newBuilder();
        record.addTurn(turn(new Square(2, 5), new Square(1, 0), true));
        byte[] data = record.build().toByteArray();

        // newBuilderFrom carries on from a parsed record, so the first turn has to survive a
        // second round trip with the new turn added.
        record = TurnListMessage.newBuilderFrom(TurnListMessage.parseFrom(data));
        record.addTurn(turn(new Square(4, 3), new Square(0, 1), false));
        TurnListMessage read = TurnListMessage.parseFrom(record.build().toByteArray());

        assertEquals(2, read.getTurnCount());
        assertTurn(read.getTurn(0), new Square(2, 5), new Square(1, 0), true);
        assertTurn(read.getTurn(1), new Square(4, 3), new Square(0, 1), false);
    }

    @Test(expected = InvalidProtocolBufferException.class)
    public void bytesCutShortAreRefused() throws Exception {
        byte[] data = TurnListMessage.newBuilder()
                .addTurn(turn(new Square(1, 1), new Square(0, 0), true)).build().toByteArray();
        // Dropping the last byte leaves the final field incomplete, so protobuf's parseFrom throws
        // InvalidProtocolBufferException.
        TurnListMessage.parseFrom(Arrays.copyOf(data, data.length - 1));
    }

    @Test(expected = IllegalStateException.class)
    public void turnWithoutRotationIsRefused() {
        ProtoTurnBuilder turnBuilder = ProtoTurn.newBuilder();
        turnBuilder.setVersion(7);
        turnBuilder.setPutLocation(ProtoPoint.newBuilder().setX(0).setY(0).build());
        // With the rotate point and direction never set, build must throw IllegalStateException.
        turnBuilder.build();
    }
}
