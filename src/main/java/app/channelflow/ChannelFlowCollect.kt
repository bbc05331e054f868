@file:OptIn(InternalCoroutinesApi::class)

package app.channelflow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

// Runs the flow in a producer coroutine and emits everything it sends to the collector.
internal suspend fun <T> ChannelFlow<T>.collectChannelFlow(
    collector: FlowCollector<T>,
    scope: CoroutineScope
) {
    // produceImpl produces an optional channel (-3) with the buffered default (-2) and starts the
    // producer ATOMIC, so it still closes the channel in an already cancelled scope.
    val channel = produceImpl(scope)
    // emitAll consumes the channel, so ending or failing emission cancels it and the producer.
    collector.emitAll(channel)
}
