package app.channelflow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAllImpl
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.CoroutineContext

// Runs the flow in a producer coroutine and emits everything it sends to the collector.
internal suspend fun <T> ChannelFlow<T>.collectChannelFlow(
    collector: FlowCollector<T>,
    scope: CoroutineScope
) {
    // An optional channel (-3) is produced with the buffered default (-2).
    val produceCapacity = if (capacity == -3) -2 else capacity
    val channel =
        scope.produceImpl(
            context,
            produceCapacity,
            onBufferOverflow,
            block = { collectToFun(this) })
    // True consumes the channel, so ending or failing emission cancels it and the producer.
    collector.emitAllImpl(channel, true)
}

private fun <T> CoroutineScope.produceImpl(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    block: suspend ProducerScope<T>.() -> Unit
): ReceiveChannel<T> {
    val channel = Channel<T>(capacity = capacity, onBufferOverflow = onBufferOverflow)
    val coroutine = ProducerCoroutine<T>(newCoroutineContext(context), channel)
    // ATOMIC starts the block even in an already cancelled scope, so the producer still closes the
    // channel.
    coroutine.start(CoroutineStart.ATOMIC, coroutine, block)
    // Returning the coroutine lets cancelling the receiver cancel the producer too.
    return coroutine
}
