package app.channelflow

import kotlinx.coroutines.channels.ProducerScope

// Collects the flow into the given producer scope.
internal suspend fun <T> ChannelFlow<T>.collectToFun(scope: ProducerScope<T>) = collectTo(scope)
