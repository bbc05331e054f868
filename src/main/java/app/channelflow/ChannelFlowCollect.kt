@file:OptIn(InternalCoroutinesApi::class)

package app.channelflow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.CoroutineContext

// Runs the flow in a producer coroutine and emits everything it sends to the collector.
internal suspend fun <T> ChannelFlow<T>.collectChannelFlow(
    collector: FlowCollector<T>,
    scope: CoroutineScope
) {
    // An optional channel (-3) is produced with the buffered default (-2).
    val produceCapacity = if (capacity == -3) Channel.BUFFERED else capacity
    val channel =
        scope.produceImpl(
            context,
            produceCapacity,
            onBufferOverflow,
            block = { collectToFun(this) })
    // emitAll consumes the channel, so ending or failing emission cancels it and the producer.
    collector.emitAll(channel)
}

private fun <T> CoroutineScope.produceImpl(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    block: suspend ProducerScope<T>.() -> Unit
): ReceiveChannel<T> {
    val flow = channelFlow(block).buffer(capacity, onBufferOverflow).flowOn(context)
    // Returning the coroutine lets cancelling the receiver cancel the producer too.
    return flow.produceIn(this)
}
