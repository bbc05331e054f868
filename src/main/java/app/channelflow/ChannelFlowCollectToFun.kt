@file:OptIn(InternalCoroutinesApi::class)

package app.channelflow

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

// Collects the flow into the given producer scope.
internal suspend fun <T> ChannelFlow<T>.collectToFun(scope: ProducerScope<T>) = collect { scope.send(it) }
