/*
 * Okio Source over a socket's input stream. read fills the sink's tail segment straight from the
 * stream. close shuts only the input side, unless the shared state shows the output side is
 * already shut, in which case it closes the whole socket. Both methods run their blocking work
 * between enter and exit of a SocketTimeout and turn a fired timeout into the exception it builds.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import okio.AsyncTimeout;
import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;

public final class SocketSource implements Source {
   public final NetSocket socketHolder;
   public final SocketTimeout timeout;
   /**
    * Obtained once in the constructor. close falls back to closing this stream when shutdownInput
    * is unsupported.
    */
   public final InputStream input;

   public SocketSource(NetSocket socketHolder) throws IOException {
      super();
      this.socketHolder = socketHolder;
      Socket socket = (Socket) socketHolder.socket;
      this.input = socket.getInputStream();
      this.timeout = new SocketTimeout(socket);
   }

   @Override
   public final void close() {
      try {
         NetSocket holder = this.socketHolder;
         SocketTimeout timeout = this.timeout;
         timeout.enter();
         alreadyShut: {
            inputClosed: {
               try {
                  try {
                     AtomicInteger state = (AtomicInteger) holder.state;
                     Socket socket = (Socket) holder.socket;
                     Intrinsics.checkNotNullParameter(state, "<this>");
                     // Bit 2 marks the input side as shut down; 3 means the output side is already shut down too.
                     while (true) {
                        int current = state.get();
                        int next;
                        // If the input bit is already set, next becomes 0 and close only exits the
                        // timeout. Otherwise the bit is added by compareAndSet, retrying if
                        // another thread changed the state first.
                        if ((current & 2) != 0) {
                           next = 0;
                        } else {
                           next = current | 2;
                           if (!state.compareAndSet(current, next)) {
                              continue;
                           }
                        }

                        if (next != 0) {
                           // For example, state 1 becomes 3, so the socket is closed outright,
                           // while state 0 becomes 2 and only the input is shut.
                           if (next != 3) {
                              // A socket that is already closed, or whose input is already shut,
                              // skips shutdownInput and returns after exiting the timeout.
                              if (!socket.isClosed() && !socket.isInputShutdown()) {
                                 try {
                                    socket.shutdownInput();
                                    break;
                                 } catch (UnsupportedOperationException e) {
                                    this.input.close();
                                    break;
                                 }
                              }

                              break inputClosed;
                           }

                           socket.close();
                           break;
                        }

                        break alreadyShut;
                     }
                  } catch (IOException e) {
                     // An I/O failure is rethrown as the timeout's exception when the timeout has
                     // fired, and unchanged otherwise.
                     throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                  }
               } catch (Throwable e) {
                  timeout.exit();
                  throw e;
               }

               // Even without an exception, a timeout that fired during the blocking call is
               // reported as a timeout exception.
               if (timeout.exit()) {
                  throw timeout.newTimeoutException(null);
               }

               return;
            }

            timeout.exit();
            return;
         }

         timeout.exit();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final AsyncTimeout timeout() {
      return this.timeout;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("source(");
      builder.append((Socket) this.socketHolder.socket);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final long read(Buffer sink, long byteCount) {
      try {
         Intrinsics.checkNotNullParameter(sink, "sink");
         // A zero count returns 0 without touching the socket, and a negative count throws
         // IllegalArgumentException.
         if (byteCount == 0L) {
            return 0L;
         }

         if (byteCount < 0L) {
            String message = TextJoiner.join("byteCount < 0: ", byteCount);
            throw new IllegalArgumentException(message.toString());
         }

         SocketTimeout timeout = this.timeout;
         timeout.throwIfReached();
         Segment segment = sink.writableSegment$okio(1);
         // Reads at most what fits in the tail segment's 8192-byte array. For example, limit 8000
         // and byteCount 1000 read at most 192 bytes, so a call may return fewer bytes than asked.
         long toRead = Math.min(byteCount, 8192 - segment.limit);
         int read;
         try {
            int count = (int) toRead;
            timeout.enter();
            try {
               try {
                  read = this.input.read(segment.data, segment.limit, count);
               } catch (IOException e) {
                  throw timeout.exit() ? timeout.newTimeoutException(e) : e;
               }
            } catch (Throwable e) {
               timeout.exit();
               throw e;
            }

            if (timeout.exit()) {
               throw timeout.newTimeoutException(null);
            }
         } catch (AssertionError e) {
            // AssertionErrors that Preconditions.isAssertionBug recognizes are turned into
            // IOException; all others propagate.
            if (Preconditions.isAssertionBug(e)) {
               throw new IOException(e);
            }

            throw e;
         }

         if (read == -1) {
            // At end of stream, a segment that is still empty is unlinked from the sink and
            // recycled, and -1 is returned.
            if (segment.pos == segment.limit) {
               sink.head = segment.pop();
               SegmentPool.recycle(segment);
            }

            return -1L;
         } else {
            // The bytes landed past limit, so limit and the sink size both grow by the count read.
            segment.limit += read;
            long size = sink.size();
            long readCount = read;
            sink.setSize$okio(size + readCount);
            return readCount;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Rethrows any Throwable, checked ones included, without declaring it, so close and read keep
    * their signatures.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
