/*
 * Keeps one line-based UTF-8 TCP connection open on a single-thread Netty event loop, with a
 * heartbeat timer and a bounded reconnect loop. connect builds a pipeline that cuts incoming bytes
 * at line ends and decodes them to strings for InboundHandler, which resets the missed-heartbeat
 * count and passes each non-empty line to the listener. Each connect bumps connectAttempt, and
 * connect results and scheduled reconnects act only if that number is still theirs and stopped is
 * false. When the current channel goes inactive, scheduleReconnect retries after a fixed delay
 * until the configured attempts are used, then reports onDisconnected. close is needed to free the
 * event loop thread.
 */
package com.ace2three.netty.client.io;

import com.ace2three.netty.client.NettyLogger;
import com.ace2three.netty.client.conf.Configuration;
import com.ace2three.netty.client.heartbeat.HeartBeatMessage;

import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LineBasedFrameDecoder;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.handler.codec.string.StringEncoder;

/**
 * TCP client of the text protocol: one message a line. Sends the heartbeat message every
 * heartBeatInterval seconds; after maxMissedHeartBeats heartbeats with nothing received, or when
 * the server closes, it reconnects up to reconnectAttempts times, then reports onDisconnected.
 */
public class NettyClientHandler {
    private static final String TAG = "NettyClientHandler";
    /**
     * 4 * 1024 * 1024 = 4,194,304; a longer line makes the frame decoder raise an exception, which
     * exceptionCaught answers by closing the channel.
     */
    private static final int MAX_LINE = 4 * 1024 * 1024;
    /**
     * Fixed spacing with no growth: each failed or lost connection waits these 2 seconds before
     * the next try.
     */
    private static final int RECONNECT_DELAY_SECONDS = 2;

    protected final Configuration configuration;
    protected final IOListener listener;
    private EventLoopGroup group;
    /**
     * Read without the lock by sendMessage and the timer thread; null whenever there is no current
     * connection.
     */
    private volatile Channel channel;
    private volatile boolean stopped;
    /**
     * Written by the timer thread (increment) and the I/O thread (reset to 0).
     */
    private volatile int missedHeartBeats;
    /**
     * Reconnect tries used since the last successful connect or the last connect(false); guarded
     * by this.
     */
    private int reconnectCount;
    /**
     * Generation number: callbacks capture it and do nothing once a newer connect has raised it.
     */
    private int connectAttempt;
    /**
     * A daemon timer, so it does not keep the JVM alive; it is replaced rather than reused,
     * because a cancelled Timer cannot schedule again.
     */
    private Timer heartBeatTimer = new Timer("heartbeat", true);

    public NettyClientHandler(Configuration configuration, IOListener listener) {
        this.configuration = configuration;
        this.listener = listener;
    }

    public synchronized void connect(final boolean isReconnect) {
        // Clearing stopped lets a handler that was disconnected be connected again.
        stopped = false;
        if (!isReconnect) {
            reconnectCount = 0;
        }
        if (group == null) {
            // Created once and reused across reconnects until close sets it back to null.
            group = new NioEventLoopGroup(1);
        }
        final int attempt = ++connectAttempt;
        Bootstrap bootstrap = new Bootstrap()
                .group(group)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, configuration.getConnectTimeout())
                .option(ChannelOption.SO_KEEPALIVE, configuration.isKeepAlive())
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        // Order matters: lines are framed first so StringDecoder only sees whole
                        // lines, and InboundHandler, last, receives Strings.
                        ch.pipeline().addLast(new LineBasedFrameDecoder(MAX_LINE),
                                new StringDecoder(StandardCharsets.UTF_8),
                                new StringEncoder(StandardCharsets.UTF_8),
                                new InboundHandler());
                    }
                });
        NettyLogger.getInstance().log(TAG, "connecting to " + configuration.getHost() + ":" + configuration.getPort());
        // This listener runs on the event loop thread once the connect succeeds, fails or times
        // out.
        bootstrap.connect(configuration.getHost(), configuration.getPort()).addListener((ChannelFuture future) -> {
            boolean current;
            synchronized (NettyClientHandler.this) {
                // Example: connect takes attempt 1, then restart disconnects and connects as
                // attempt 2; if attempt 1 now succeeds, current is false and its channel is closed
                // below.
                current = attempt == connectAttempt && !stopped;
                if (current && future.isSuccess()) {
                    channel = future.channel();
                    reconnectCount = 0;
                }
            }
            // The listener is called after the synchronized block has been left.
            if (future.isSuccess() && current) {
                missedHeartBeats = 0;
                restartHeartBeat();
                listener.onConnected(isReconnect);
            } else if (future.isSuccess()) {
                // This stale channel was never stored in channel, so its channelInactive does not
                // start a reconnect.
                future.channel().close();
            } else if (current) {
                NettyLogger.getInstance().log(TAG, "connect failed: " + future.cause());
                scheduleReconnect();
            }
        });
    }

    private synchronized void scheduleReconnect() {
        if (stopped) {
            return;
        }
        // Example with reconnectAttempts 3: the first three losses each schedule a retry; the
        // fourth finds reconnectCount at 3 and reports onDisconnected. With 0 the first loss
        // reports at once.
        if (reconnectCount < configuration.getReconnectAttempts() && group != null) {
            reconnectCount++;
            // A connect or restart made while this wait is pending raises connectAttempt and
            // cancels the retry.
            final int attempt = connectAttempt;
            group.schedule(() -> {
                synchronized (NettyClientHandler.this) {
                    if (!stopped && attempt == connectAttempt) {
                        // connect(true) keeps reconnectCount; only connect(false) resets the
                        // budget.
                        connect(true);
                    }
                }
            }, RECONNECT_DELAY_SECONDS, TimeUnit.SECONDS);
        } else {
            stopHeartBeat();
            // Runs while this handler's monitor is held.
            listener.onDisconnected();
        }
    }

    /** Sends one line; false when there is no open connection. */
    public boolean sendMessage(String message) {
        // Local copy, because another thread may null the field between the check and the write.
        Channel ch = channel;
        if (ch == null || !ch.isActive()) {
            return false;
        }
        // The write is asynchronous: true means queued on an active channel, not delivered.
        ch.writeAndFlush(message + "\n");
        return true;
    }

    public Channel getChannel() {
        return channel;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public IOListener getListener() {
        return listener;
    }

    public Timer getHeartBeatTimer() {
        return heartBeatTimer;
    }

    /** Starts the heartbeat again from now, with a fresh timer. */
    public synchronized void restartHeartBeat() {
        // The old timer is cancelled first so two timers never tick at once.
        heartBeatTimer.cancel();
        heartBeatTimer = new Timer("heartbeat", true);
        // Seconds to milliseconds, e.g. 30 gives 30000; 0 or less leaves heartbeats off.
        long period = configuration.getHeartBeatInterval() * 1000L;
        if (period <= 0) {
            return;
        }
        heartBeatTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Channel ch = channel;
                if (ch == null) {
                    return;
                }
                // Checked before the increment: with a maximum of 3, ticks one to three send and
                // raise the count to 3, and the fourth silent tick closes the channel.
                if (missedHeartBeats >= configuration.getMaxMissedHeartBeats()) {
                    NettyLogger.getInstance().log(TAG, "missed heartbeats, closing");
                    // Closing leads to channelInactive and the reconnect path.
                    ch.close();
                    return;
                }
                // The count rises even when no heartbeat text is configured or the send returns
                // false.
                missedHeartBeats++;
                HeartBeatMessage heartBeat = configuration.getHeartBeatMessage();
                if (heartBeat != null && heartBeat.getMessage() != null) {
                    sendMessage(heartBeat.getMessage());
                }
            }
        }, period, period);
    }

    private synchronized void stopHeartBeat() {
        heartBeatTimer.cancel();
    }

    /** Closes the connection without reconnecting; connect may be called again. */
    public synchronized void disconnect() {
        // stopped blocks scheduleReconnect and any connect result still in flight.
        stopped = true;
        stopHeartBeat();
        Channel ch = channel;
        // Cleared before closing so this channel's channelInactive no longer matches and no
        // reconnect starts.
        channel = null;
        if (ch != null) {
            ch.close();
        }
    }

    /** Drops the connection and connects again with the same configuration. */
    public void restart(boolean isReconnect) {
        // Not atomic: another thread may run between disconnect and connect, each of which takes
        // the lock separately.
        disconnect();
        connect(isReconnect);
    }

    /** Disconnects and releases the I/O thread. */
    public synchronized void close() {
        disconnect();
        if (group != null) {
            group.shutdownGracefully();
            // A later connect creates a new group.
            group = null;
        }
    }

    private class InboundHandler extends SimpleChannelInboundHandler<String> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, String msg) {
            // Any line, even an empty one, counts as server activity.
            missedHeartBeats = 0;
            // One trailing carriage return is dropped, e.g. "PING\r" becomes "PING".
            if (msg.endsWith("\r")) {
                msg = msg.substring(0, msg.length() - 1);
            }
            // Blank lines, including one that held only "\r", are not passed on.
            if (msg.isEmpty()) {
                return;
            }
            NettyLogger.getInstance().log(TAG, "received: " + msg);
            // Listener exceptions are caught here so they do not reach exceptionCaught, which
            // would close the connection.
            try {
                listener.onMessage(msg);
            } catch (Exception e) {
                NettyLogger.getInstance().log(TAG, "listener failed: " + e);
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            // Only the current channel triggers reconnects; a stale channel or one already cleared
            // by disconnect is ignored.
            if (ctx.channel() == channel) {
                channel = null;
                stopHeartBeat();
                scheduleReconnect();
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            NettyLogger.getInstance().log(TAG, "error: " + cause);
            // Closing leads to channelInactive and so to the reconnect path.
            ctx.close();
        }
    }
}
