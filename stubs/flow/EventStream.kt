package flow

// Stand-in for kotlinx.coroutines' Flow under the name TaggedWorker uses (library internals,
// never reached).
interface EventStream {
    suspend fun runSuspend(collector: EventSink)
}
