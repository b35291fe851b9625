/*
 * Runs one of twenty-three small suspending jobs behind a single coroutine class, with a byte
 * index choosing the job. The jobs cover UI state loading, storage limits, drag and pointer input,
 * text selection, launcher configuration and lifecycle-bound sessions. Each job keeps its inputs
 * in four untyped slots and a boolean, and a constructor sets the index and fills them. A caller
 * invokes the object as a two-argument function: create copies the slots into a fresh instance
 * bound to the receiver and completion, then invokeSuspend runs the chosen job. Before each
 * suspension point a job sets resumed and saves the locals it needs into the slots, so the resumed
 * call takes the other branch and reads them back.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import java.util.Collections
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class MultiTaskCoroutine : SuspendTask, Function2<Any?, Any?, Any?> {
  /**
   * Fixed for each instance and copied by create, except that any value outside 0..21 is copied as
   * 22. It picks the branch in both create and invokeSuspend, and every value other than 0..21
   * runs the lifecycle-session job.
   */
  val stateIndex: Byte
  /**
   * Holds the receiver for the jobs whose create stores it here, or a captured input for the
   * others. Several jobs overwrite or clear it before suspending so that a saved local survives
   * the resume.
   */
  var slot1: Any? = null
  /**
   * A captured input. For jobs 8, 9, 12 and 18 it is also where the producer or the current
   * reference is kept across a suspension.
   */
  var slot2: Any? = null
  /**
   * slot3 and slot4 are set only by constructors, so they keep their captured inputs for the whole
   * run.
   */
  val slot3: Any?
  val slot4: Any?
  var resumed: Boolean = false

  /**
   * Builds the pointer-input job 21. slot1 is left empty here and create fills it with the
   * receiver.
   */
  constructor(
    target: PointerTarget,
    handler: Function3<Any?, Any?, Any?, Any?>,
    callback: Function1<Any?, Any?>,
    completion: Continuation<Any?>?
  ) : super(2, completion) {
    stateIndex = 21
    slot3 = target
    slot4 = handler
    slot2 = callback
  }

  /**
   * Used for jobs that capture only two values. create may later put the receiver into slot1.
   */
  constructor(third: Any?, fourth: Any?, completion: Continuation<Any?>?, index: Byte) : super(2, completion) {
    stateIndex = index
    slot3 = third
    slot4 = fourth
  }

  /**
   * Leaves slot1 null. Jobs 5, 10 and 16 use this constructor and later store their target state
   * in slot1 before suspending.
   */
  constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, index: Byte) : super(2, completion) {
    stateIndex = index
    slot2 = second
    slot3 = third
    slot4 = fourth
  }

  /**
   * Fills all four slots. Jobs created this way ignore the receiver.
   */
  constructor(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    completion: Continuation<Any?>?,
    index: Byte
  ) : super(2, completion) {
    stateIndex = index
    slot1 = first
    slot2 = second
    slot3 = third
    slot4 = fourth
  }

  /**
   * For job 6, resumed holds a caller flag rather than marking a suspension. Job 6 never suspends,
   * so the value stays that flag for the whole run.
   */
  constructor(
    flag: Boolean,
    dashcam: DashcamState,
    appContext: Context,
    limitState: MutableState<Any?>,
    screensaver: ScreensaverState,
    completion: Continuation<Any?>?
  ) : super(2, completion) {
    stateIndex = 6
    resumed = flag
    slot1 = dashcam
    slot2 = appContext
    slot3 = limitState
    slot4 = screensaver
  }

  /**
   * For job 2, resumed also holds a caller flag. slot1 is left free for the receiver.
   */
  constructor(
    flag: Boolean,
    tabState: MutableState<Any?>,
    appContext: Context,
    infoState: MutableState<Any?>,
    completion: Continuation<Any?>?
  ) : super(2, completion) {
    stateIndex = 2
    resumed = flag
    slot2 = tabState
    slot3 = appContext
    slot4 = infoState
  }

  /**
   * For job 20, the onDesktop flag is stored in resumed and selects adding or removing the
   * package.
   */
  constructor(
    appContext: Context,
    app: DesktopApp,
    onDesktop: Boolean,
    launcher: LauncherInfo,
    enabledState: MutableState<Any?>,
    completion: Continuation<Any?>?
  ) : super(2, completion) {
    stateIndex = 20
    slot1 = appContext
    slot2 = app
    resumed = onDesktop
    slot3 = launcher
    slot4 = enabledState
  }

  override fun invoke(p0: Any?, p1: Any?): Any? {
    // Builds a fresh instance with p0 as the receiver and p1 as the completion, then starts it by
    // passing Unit as the first result. Because each call gets its own copy, one captured template
    // can be invoked many times.
    return (create(p1 as Continuation<Any?>?, p0) as MultiTaskCoroutine).invokeSuspend(Unit)
  }

  /**
   * Copies the captured slots into a new instance with the same index. The receiver is kept only
   * for jobs that use it.
   */
  override fun create(completion: Continuation<Any?>?, receiver: Any?): Continuation<Any?> {
    val fourth = slot4
    val third = slot3

    when (stateIndex) {
      0.toByte() -> {
        // The receiver is assigned after construction because the three-value constructor leaves
        // slot1 null.
        val copy = MultiTaskCoroutine(slot2, third, fourth, completion, 0)
        copy.slot1 = receiver
        return copy
      }

      // Jobs 1, 4, 7, 11, 17 and 19 ignore the receiver and keep all four captured slots.
      1.toByte() -> return MultiTaskCoroutine(slot1, slot2, third, fourth, completion, 1)

      2.toByte() -> {
        // Casts the slots back to the constructor's declared types. A slot holding any other type
        // throws ClassCastException here instead of later in invokeSuspend.
        val copy = MultiTaskCoroutine(
          resumed,
          slot2 as MutableState<Any?>,
          third as Context,
          fourth as MutableState<Any?>,
          completion
        )
        copy.slot1 = receiver
        return copy
      }

      3.toByte() -> {
        val copy = MultiTaskCoroutine(slot2, third, fourth, completion, 3)
        copy.slot1 = receiver
        return copy
      }

      4.toByte() -> return MultiTaskCoroutine(slot1, slot2, third, fourth, completion, 4)

      // Jobs 5, 10 and 16 drop slot1 because invokeSuspend fills it with the target state before
      // suspending.
      5.toByte() -> return MultiTaskCoroutine(slot2, third, fourth, completion, 5)

      6.toByte() -> return MultiTaskCoroutine(
        resumed,
        slot1 as DashcamState,
        slot2 as Context,
        third as MutableState<Any?>,
        fourth as ScreensaverState,
        completion
      )

      7.toByte() -> return MultiTaskCoroutine(slot1, slot2, third, fourth, completion, 7)

      8.toByte() -> {
        val copy = MultiTaskCoroutine(third, fourth, completion, 8)
        copy.slot1 = receiver
        return copy
      }

      9.toByte() -> {
        val copy = MultiTaskCoroutine(third, fourth, completion, 9)
        copy.slot1 = receiver
        return copy
      }

      10.toByte() -> return MultiTaskCoroutine(slot2, third, fourth, completion, 10)

      11.toByte() -> return MultiTaskCoroutine(slot1, slot2, third, fourth, completion, 11)

      12.toByte() -> {
        val copy = MultiTaskCoroutine(third, fourth, completion, 12)
        copy.slot1 = receiver
        return copy
      }

      13.toByte() -> {
        val copy = MultiTaskCoroutine(slot2, third, fourth, completion, 13)
        copy.slot1 = receiver
        return copy
      }

      14.toByte() -> {
        val copy = MultiTaskCoroutine(slot2, third, fourth, completion, 14)
        copy.slot1 = receiver
        return copy
      }

      15.toByte() -> {
        val copy = MultiTaskCoroutine(slot2, third, fourth, completion, 15)
        copy.slot1 = receiver
        return copy
      }

      16.toByte() -> return MultiTaskCoroutine(slot2, third, fourth, completion, 16)

      17.toByte() -> return MultiTaskCoroutine(slot1, slot2, third, fourth, completion, 17)

      18.toByte() -> {
        val copy = MultiTaskCoroutine(third, fourth, completion, 18)
        copy.slot1 = receiver
        return copy
      }

      19.toByte() -> return MultiTaskCoroutine(slot1, slot2, third, fourth, completion, 19)

      20.toByte() -> return MultiTaskCoroutine(
        slot1 as Context,
        slot2 as DesktopApp,
        resumed,
        third as LauncherInfo,
        fourth as MutableState<Any?>,
        completion
      )

      21.toByte() -> {
        val copy = MultiTaskCoroutine(
          third as PointerTarget,
          fourth as Function3<Any?, Any?, Any?, Any?>,
          slot2 as Function1<Any?, Any?>,
          completion
        )
        copy.slot1 = receiver
        return copy
      }

      else -> return MultiTaskCoroutine(slot1, slot2, third, fourth, completion, 22)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    // Every call below that returns this marker means the job has suspended; the same value is
    // passed up to the caller unchanged.
    val suspended = COROUTINE_SUSPENDED

    when (stateIndex) {
      0.toByte() -> {
        if (resumed) {
          if (!resumed) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }

          Errors.throwOnFailure(result)
        } else {
          Errors.throwOnFailure(result)

          // The block receives all four slots, so the receiver stored in slot1 by create becomes
          // its first argument.
          val block = ScopedBlock(
            slot1,
            slot2,
            slot3,
            slot4,
            null,
            0
          )

          // Set before the call, so a later resume skips building and starting the block again.
          resumed = true

          if (ScopeBuilders.runScoped(block, this) === suspended) return suspended
        }

        // Reached both when runScoped returns without suspending and after a resume.
        Failures.nothingReached()

        return null
      }

      1.toByte() -> {
        val target = slot1
        val animated = slot2 as AnimatedValue<Any?, Any?>

        if (resumed) {
          if (!resumed) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }

          Errors.throwOnFailure(result)
        } else {
          Errors.throwOnFailure(result)

          // If the animated value already equals the target, the job returns at once. In that case
          // it neither animates nor calls the callback.
          if (target == animated.converter.value) {
            return Unit
          }

          val specState = slot3 as MutableState<Any?>
          // The transition spec is read from its state when the animation starts. A later change
          // to that state does not affect this run.
          val spec = specState.value as TransitionSpec?

          resumed = true

          if (AnimatedValue.animate(
              animated,
              target,
              spec,
              this
            ) === suspended) return suspended
        }

        // The callback is read after the animation finishes. A callback swapped in during the
        // animation is therefore the one that gets invoked, and a null callback means no
        // notification.
        val callbackState = slot4 as MutableState<Any?>
        val callback = callbackState.value as Function1<Any?, Any?>?

        if (callback != null) {
          callback.invoke(animated.reset())
        }

        return Unit
      }

      2.toByte() -> {
        // This job never suspends. resumed here is the captured flag.
        val flag = resumed

        Errors.throwOnFailure(result)

        val tabState = slot2 as MutableState<String?>
        // When the tab holds the fixed literal title and the flag is false, the tab switches to
        // the title of the first debug tab.
        if (tabState.value == "\u8c03\u8bd5\u5de5\u5177" && !flag) {
          tabState.value = (DebugTabs.all.first() as DebugTab).title
        } else if (flag) {
          if (tabState.value == "\u8c03\u8bd5\u5de5\u5177") {
            val infoState = slot4 as MutableState<String?>
            val appContext = slot3 as Context
            var info: Any?

            try {
              // An exception while collecting is caught and wrapped, and the information state
              // then becomes an empty string instead of propagating the error.
              info = DebugInfo.collect(appContext)
            } catch (e: Throwable) {
              info = Failure(e)
            }

            infoState.value = if (info is Failure) "" else info as String?
          }
        }

        return Unit
      }

      3.toByte() -> {
        val scope = slot1
        val started: Any?

        if (resumed) {
          if (!resumed) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }

          Errors.throwOnFailure(result)
          started = result
        } else {
          Errors.throwOnFailure(result)

          // Runs the start work on IoScheduler.shared with slot2 and slot4. Its result is read as
          // a Boolean that decides between the success path and the failure path.
          val startBlock = IoBlock(
            slot2,
            slot4,
            null,
            0
          )

          slot1 = scope
          resumed = true
          started = Coroutines.withContext(IoScheduler.shared, startBlock, this)

          if (started === suspended) return suspended
        }

        if (started as Boolean) {
          var sizeResult: Any?

          try {
            // For a width of 1280 and a height of 720 this gives "1280x720". If reading either
            // value throws, the size falls back to "-".
            sizeResult = NegotiatedSize.width.toString() + "x" + NegotiatedSize.height.toString()
          } catch (e: Throwable) {
            sizeResult = Failure(e)
          }

          val size: String
          if (sizeResult is Failure) {
            size = "-"
          } else {
            size = sizeResult as String
          }

          val state = (slot2 as CarPlayManager).state
          var expected: Any?
          var updated: CarPlayUiState

          // A compare-and-set retry loop. If another writer changes the state between the read and
          // the swap, the copy is rebuilt from the newer value, so neither update is lost.
          do {
            val current = state.value
            expected = current
            updated = CarPlayUiState.copy(
              current as CarPlayUiState,
              null,
              null,
              null,
              false,
              null,
              false,
              null,
              null,
              0,
              size,
              null,
              0L,
              14335
            )
          } while (!state.compareAndSet(expected, updated))

          // The log takes its display label from the captured slot3 state, not from the state just
          // updated.
          Log2.log(
            "I", "CarPlay", "\u672c\u6b21\u534f\u5546\u5c3a\u5bf8\uff1a" + size + "\uff08\u5f62\u6001=" + (slot3 as CarPlayUiState).display.label + "\uff09",
            null
          )
          (slot2 as CarPlayManager).handleEvent(StatusEvent(StatusKind.Starting, false))
        } else {
          // On failure a warning is logged and a failed status event is sent instead of a starting
          // event.
          Log2.log(
            "W",
            "CarPlay",
            "\u8d77\u4f1a\u8bdd\u5931\u8d25\uff08\u540e\u7aef=\u81ea\u7814\u63a5\u6536\u7aef\uff09",
            null
          )
          (slot2 as CarPlayManager).handleEvent(StatusEvent(StatusKind.Failed, false))
        }

        return Unit
      }

      4.toByte() -> {
        val captured: Any?

        if (resumed) {
          if (!resumed) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }

          Errors.throwOnFailure(result)
          captured = result
        } else {
          Errors.throwOnFailure(result)

          val handler = slot1 as ScrollCaptureHandler
          val session = slot2 as ScrollCaptureSession
          val rect = slot3 as Rect
          // Copies the Android rect edge by edge into the capture bounds: left, top, right,
          // bottom.
          val bounds = LayoutScope(rect.left, rect.top, rect.right, rect.bottom)

          resumed = true
          captured = handler.captureImage(session, bounds, this)

          if (captured === suspended) return suspended
        }

        // The consumer is called only after capture completes, with the captured bounds converted
        // back to an Android rect.
        val bounds = captured as LayoutScope
        val consumer = slot4 as Consumer<Any?>
        val androidRect = RectConversions.toAndroidRect(bounds)

        consumer.accept(androidRect)

        return Unit
      }

      5.toByte() -> {
        val target: MutableState<Any?>
        val loaded: Any?

        if (resumed) {
          if (!resumed) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }

          target = slot1 as MutableState<Any?>
          Errors.throwOnFailure(result)
          loaded = result
        } else {
          Errors.throwOnFailure(result)
          target = slot3 as MutableState<Any?>

          val loadBlock = LoadBlock(slot2, null, 1)

          // The target is stored in slot1 so that the resumed branch can read it back.
          slot1 = target
          resumed = true
          loaded = Coroutines.withContext(IoScheduler.shared, loadBlock, this)

          if (loaded === suspended) return suspended
        }

        // The result is written before slot4's loading flag is set to false, so observers see the
        // data by the time the flag clears.
        val loadResult = loaded as LoadResult?

        target.value = loadResult
        (slot4 as MutableState<Any?>).value = false

        return Unit
      }

      6.toByte() -> {
        val appContext = slot2 as Context
        val limitState = slot3 as MutableState<StorageSpeedRecord>
        val dashcam = slot1 as DashcamState

        Errors.throwOnFailure(result)

        // The adjustment runs only when the captured flag is true.
        if (resumed) {
          // 自适应上限：已知最大存储的 90%，向下 1G 对齐
          val totalBytes = dashcam.storageTotalBytes
          // For a total of 68719476736 bytes: 90% is 61847529062, which divided by 1073741824 is
          // 57, giving a ceiling of 61203283968. A total of zero or less yields a ceiling of 0,
          // which turns the adjustment off.
          val ceiling = if (totalBytes <= 0L) 0L else totalBytes * 90 / 100 / 1073741824L * 1073741824L
          val currentLimit = (limitState.value as StorageSpeedRecord).limit.bytes

          // 有自适应上限、当前上限为 0 或超过上限时，自动切到自适应上限
          if (ceiling > 0 && (currentLimit <= 0L || currentLimit > ceiling)) {
            // The options come from limitCeilingBytes, a separate field from the ceiling computed
            // above. The last option becomes the new limit.
            val options = StorageFormat.limitOptions(dashcam.limitCeilingBytes)

            // With no options nothing is applied.
            if (options.isNotEmpty()) {
              val newLimit = (options.last() as Number).toLong()

              // An unchanged limit causes neither a write nor a toast.
              if (newLimit != currentLimit) {
                StorageActions.applyLimit(appContext, limitState, slot4 as ScreensaverState, newLimit)
                StorageActions.showToast(appContext, "\u5b58\u50a8\u4e0a\u9650\u5df2\u6309 90% \u4e0a\u9650\u8c03\u6574\u4e3a " + StorageFormat.formatSize(newLimit))
              }
            }
          }
        }

        return Unit
      }

      7.toByte() -> {
        val loaded: Any?

        if (resumed) {
          if (!resumed) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }

          Errors.throwOnFailure(result)
          loaded = result
        } else {
          Errors.throwOnFailure(result)

          // The loader runs on IoScheduler.shared with the context and the map from slots 1 and 2.
          val loadWork = IoWork(
            slot1 as Context,
            slot2 as Map<Any?, Any?>,
            null,
            5
          )

          resumed = true
          loaded = Coroutines.withContext(IoScheduler.shared, loadWork, this)

          if (loaded === suspended) return suspended
        }

        val list = loaded as List<Any?>?
        val listState = slot3 as MutableState<Any?>
        val loadedState = slot4 as MutableState<Any?>

        // The list is published before the loaded flag is set to true.
        listState.value = list
        loadedState.value = true

        return Unit
      }

      8.toByte() -> {
        var producer = slot1 as ProduceStateScope<Any?>
        var loaded: Any? = null

        if (resumed) {
          if (!resumed) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }

          producer = slot2 as ProduceStateScope<Any?>
          Errors.throwOnFailure(result)
          loaded = result
        } else {
          Errors.throwOnFailure(result)

          // A null kind skips the IO work. The result then stays null, and the producer receives
          // zero usage.
          val kind = slot3 as StorageKind?

          if (kind != null) {
            val appContext = slot4 as Context
            val usageBlock = IoBlock(appContext, kind, null, 4)

            // The producer moves from slot1 to slot2 and slot1 is cleared before suspending. The
            // resumed branch reads the producer from slot2.
            slot1 = null
            slot2 = producer
            resumed = true
            loaded = Coroutines.withContext(IoScheduler.shared, usageBlock, this)

            if (loaded === suspended) return suspended
          }
        }

        var usage = loaded as StorageUsage?

        if (usage != null) {
          producer.value = usage

          return Unit
        }

        // A null result, from a null kind or from the loader, is published as StorageUsage(0, 0).
        usage = StorageUsage(0L, 0L)
        producer.value = usage

        return Unit
      }

      9.toByte() -> {
        var producer = slot1 as ProduceStateScope<Any?>
        val loaded: Any?

        if (resumed) {
          if (!resumed) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          producer = slot2 as ProduceStateScope<Any?>
          Errors.throwOnFailure(result)
          loaded = result
        } else {
          Errors.throwOnFailure(result)

          val loadWork = IoWork(
            slot3 as StorageSource,
            slot4 as MutableState<Any?>,
            null,
            6
          )

          slot1 = null
          slot2 = producer
          resumed = true
          loaded = Coroutines.withContext(IoScheduler.shared, loadWork, this)

          if (loaded === suspended) return suspended
        }

        // Publishes whatever the loader returned, null included.
        producer.value = loaded

        return Unit
      }

      10.toByte() -> {
        val target: MutableState<StorageSpeed?>
        val measured: Any?

        if (resumed) {
          if (!resumed) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }

          target = slot1 as MutableState<StorageSpeed?>
          Errors.throwOnFailure(result)
          measured = result
        } else {
          Errors.throwOnFailure(result)

          // The storage config is looked up from the provider using the context in slot2.
          val config = StorageConfig.provider.get(slot2 as Context)

          target = slot4 as MutableState<StorageSpeed?>

          val measureWork = IoWork(
            config,
            slot3 as String,
            null,
            7
          )

          // The target state is stored in slot1 before suspending so the resumed branch can assign
          // to it.
          slot1 = target
          resumed = true
          measured = Coroutines.withContext(IoScheduler.shared, measureWork, this)

          if (measured === suspended) return suspended
        }

        val value = measured as StorageSpeed?

        target.value = value

        return Unit
      }

      11.toByte() -> {
        if (resumed) {
          if (!resumed) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }

          Errors.throwOnFailure(result)
        } else {
          Errors.throwOnFailure(result)

          val camera = slot1 as CameraData
          val callback = slot2 as Function1<Any?, Any?>
          val repository = slot3 as CameraRepository
          val range = slot4 as CameraRange

          resumed = true

          // Collects the whole camera flow. The job completes with Unit only after collection
          // ends.
          val collected = Flows.fromProducer(CameraSource(camera, 0)).collect(CameraBlock(
            camera,
            callback,
            repository,
            range,
            2
          ), this)

          if (collected === suspended) return suspended
        }

        return Unit
      }

      12.toByte() -> {
        val current = slot3 as ValueRef
        var outcome: Any? = null
        val onMove: Function1<Any?, Any?>

        // On resume, the received signal is written into slot2's reference. That is the same
        // ValueRef stored as current before suspending, so the loop continues with the new signal.
        if (resumed) {
          if (!resumed) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }

          val ref = slot2 as ValueRef

          onMove = slot1 as Function1<Any?, Any?>
          Errors.throwOnFailure(result)
          ref.element = result as DragSignal?
        } else {
          Errors.throwOnFailure(result)

          onMove = slot1 as Function1<Any?, Any?>
        }

        // For the signals Move, Move, End this calls onMove twice and then returns Unit. A signal
        // that is neither a move nor an end is skipped without a callback.
        while (true) {
          val signal = current.element

          if (signal is DragEnd || signal is DragCancel) {
            outcome = Unit
            break
          }

          val move = if (signal is DragMove) signal else null

          if (move != null) {
            onMove.invoke(move)
          }

          val events = (slot4 as DragHandler).events
          val next: DragSignal?

          if (events != null) {
            // onMove and the current reference are stored before receive suspends, so the loop can
            // rebuild its locals on resume.
            slot1 = onMove
            slot2 = current
            resumed = true

            val received = events.receive(this)

            if (received === suspended) {
              outcome = suspended
              break
            }

            next = received as DragSignal?
          } else {
            next = null
          }

          current.element = next
        }

        // The result is either Unit after an end or cancel signal, or the suspension marker.
        return outcome
      }

      13.toByte() -> {
        if (resumed) {
          if (!resumed) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }

          Errors.throwOnFailure(result)
        } else {
          Errors.throwOnFailure(result)

          val dragScope = slot1 as DragScope
          // The nested job is invoked as a two-argument function with the drag block as its
          // receiver and this coroutine as its completion. A suspension there suspends this job
          // too.
          val inner = slot2 as MultiTaskCoroutine
          val controller = slot3 as DragController
          val axis = slot4 as Axis
          val step = DragBlock(
            dragScope,
            controller,
            axis,
            12
          )

          resumed = true

          if (inner.invoke(step, this) === suspended) return suspended
        }

        return Unit
      }

      14.toByte() -> {
        if (resumed) {
          if (!resumed) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }

          Errors.throwOnFailure(result)
        } else {
          Errors.throwOnFailure(result)

          val scope = slot1 as CoroutineScope
          val controller = slot2 as DragController
          val onStop = controller.onStop
          val velocity = (slot3 as DragEnd).velocity
          // The end velocity is scaled by a factor of -1.0 when the controller is reversed, and by
          // 1.0 otherwise.
          val scaled = Velocities.scaled(if (controller.reversed) -1.0F else 1.0F, velocity)
          val axis = slot4 as Axis
          // Only one component goes to onStop: the y component for the vertical axis, and the x
          // component for any other axis.
          val speed = if (axis == Axis.Vertical) Velocities.yOf(scaled) else Velocities.xOf(scaled)
          val boxedSpeed: Any = speed

          resumed = true

          if (onStop.invoke(scope, boxedSpeed, this) === suspended) return suspended
        }

        return Unit
      }

      15.toByte() -> {
        val state = slot3 as MutableState2
        val command = slot1 as ShareCommand

        if (resumed) {
          if (!resumed) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }

          Errors.throwOnFailure(result)
        } else {
          Errors.throwOnFailure(result)

          // START collects the source into the state and may suspend. STOP does nothing.
          when (command) {
            ShareCommand.START -> {
              val source = slot2 as SourceFlow

              slot1 = null
              resumed = true

              if (source.collect(state, this) === suspended) {
                return suspended
              }
            }

            ShareCommand.STOP -> {}
            ShareCommand.STOP_AND_RESET_REPLAY_CACHE -> {
              // slot4 is compared by identity with the NO_VALUE marker. The marker makes the reset
              // throw; any other value is written as the new state.
              val initial = slot4 as Float?

              if (initial === FlowMarkers.NO_VALUE) {
                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
              } else {
                state.updateState(null, initial)
              }
            }

            else -> {
              // Any other command ends the job with null after reporting that no branch matched.
              Failures.noBranch()

              return null
            }
          }
        }

        return Unit
      }

      16.toByte() -> {
        val target: MutableState<ItemDetail?>
        val loaded: Any?

        if (resumed) {
          if (!resumed) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          target = slot1 as MutableState<ItemDetail?>
          Errors.throwOnFailure(result)
          loaded = result
        } else {
          Errors.throwOnFailure(result)
          target = slot4 as MutableState<ItemDetail?>

          val detailWork = IoWork(
            slot2 as Context,
            slot3 as ItemRef,
            null,
            10
          )

          // The target state is stored in slot1 before suspending so the resumed branch can set
          // the detail.
          slot1 = target
          resumed = true
          loaded = Coroutines.withContext(IoScheduler.shared, detailWork, this)

          if (loaded === suspended) return suspended
        }

        val detail = loaded as ItemDetail?

        target.value = detail

        return Unit
      }

      17.toByte() -> {
        val screensaver = slot4 as ScreensaverState
        val selected = slot3 as MutableState<ScreenshotItem?>
        val item = slot1 as ScreenshotItem

        if (resumed) {
          if (!resumed) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }

          Errors.throwOnFailure(result)
        } else {
          Errors.throwOnFailure(result)

          val deleteWork = IoWork(
            slot2 as ScreenshotStore,
            item,
            null,
            13
          )

          resumed = true

          if (Coroutines.withContext(IoScheduler.shared, deleteWork, this) === suspended) return suspended
        }

        // After the delete, the selection is cleared if the selected item has the same name. Any
        // item with a matching name counts, not only the identical object.
        if ((selected.value as ScreenshotItem?)?.name == item.name) {
          selected.value = null
        }

        // Runs after the delete finishes, whether or not the selection was cleared.
        Helpers.increment(1, screensaver)

        return Unit
      }

      18.toByte() -> {
        var producer = slot1 as ProduceStateScope<Any?>
        var preview: Any? = null

        if (resumed) {
          if (!resumed) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }

          producer = slot2 as ProduceStateScope<Any?>
          Errors.throwOnFailure(result)
          preview = result as ImagePreview?
        } else {
          Errors.throwOnFailure(result)

          // The preview is loaded only when slot4's flag is true. Otherwise the producer receives
          // null.
          if ((slot4 as MutableState<Any?>).value as Boolean) {
            val file = (slot3 as ScreenshotItem).file

            slot1 = null
            slot2 = producer
            resumed = true

            val loaded = Coroutines.withContext(IoScheduler.shared, FileBlock(file, null, 1), this)

            if (loaded === suspended) return suspended

            preview = loaded as ImagePreview?
          }
        }

        producer.value = preview

        return Unit
      }

      19.toByte() -> {
        val rangeRef = slot3 as ValueRef
        val textRef = slot2 as ValueRef
        val idHolder = slot4 as LongHolder
        val controller = slot1 as SelectionController
        val registry = controller.registry
        val range: PackedRange?

        if (resumed) {
          if (!resumed) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }

          Errors.throwOnFailure(result)
          range = result as PackedRange?
        } else {
          Errors.throwOnFailure(result)

          val processor = controller.processor

          // Without a processor the range stays null and the job ends without changing the
          // selection.
          if (processor == null) {
            range = null
          } else {
            val text = textRef.element as CharSequence
            val packed = (rangeRef.element as PackedRange).packed

            resumed = true

            val processorImpl = processor as TextProcessorImpl
            // Empty text or a collapsed range yields null without switching context. Otherwise the
            // range is computed in the processor's own context.
            val computed: Any? = if (text.length == 0 || PackedRange.isCollapsed(packed)) {
              null
            } else {
              val query = RangeQuery(packed, null, processorImpl, text)

              Coroutines.withContext(processorImpl.context, RangeBlock(processorImpl, query, null), this)
            }

            if (computed === suspended) return suspended

            range = computed as PackedRange?
          }
        }

        if (range != null) {
          val packed = range.packed

          // A computed range equal to the current one leaves the selection untouched.
          if (!PackedRange.matches(packed, rangeRef.element)) {
            // The entry is used only if it still exists and its text is the same object as the
            // captured text. This means a selectable whose text was replaced since the query is
            // skipped.
            val entry = registry.entries.get(idHolder.element) as SelectableEntry?

            if (entry != null && entry.text() === textRef.element) {
              val layout = entry.layoutProvider.invoke() as LayoutResult?

              if (layout != null) {
                // Unpacks the two offsets held in the packed range
                val startOffset = (packed shr 32).toInt()
                // For a packed value of 0x0000000500000009, the start offset is 5 and the end
                // offset is 9.
                val endOffset = (packed and 0xffffffffL).toInt()
                val selectableId = idHolder.element
                val selection = SelectionInfo(
                  SelectionAnchor(Errors.directionAt(layout, startOffset), startOffset, idHolder.element),
                  SelectionAnchor(Errors.directionAt(layout, endOffset), endOffset, selectableId),
                  false
                )
                // A new single-entry map replaces the registry's subselections, so any other
                // selectable's subselection is dropped.
                val anchors = AnchorMap()
                anchors.put(selectableId, selection)

                registry.subselections.value = anchors
                // The change callback runs after the registry is updated, and pending is cleared
                // last.
                controller.onChange.invoke(selection)
                controller.pending = null
              }
            }
          }
        }

        return Unit
      }

      20.toByte() -> {
        val onDesktop = resumed
        val app = slot2 as DesktopApp
        val packageName = app.packageName
        val appContext = slot1 as Context
        var message: Any? = null

        Errors.throwOnFailure(result)

        // A true value in slot4 edits the whitelist. A false value instead edits the launcher's
        // configuration file.
        if ((slot4 as MutableState<Any?>).value as Boolean) {
          // A package name that fails the pattern is rejected before the whitelist is read.
          if (!DesktopConfig.packagePattern.matches(packageName)) {
            message = "\u975e\u6cd5\u5305\u540d\uff1a" + packageName
          } else {
            val whitelist = DesktopConfig.readWhitelist(appContext)

            if (whitelist is WhitelistLoaded) {
              val packages = whitelist.packages
              // The flag chooses whether the package is added to the set or removed from it.
              val updated = if (onDesktop) {
                SetOps.with(packages, packageName)
              } else {
                SetOps.without(packages, packageName)
              }

              val error = DesktopConfig.writeWhitelist(appContext, updated)

              // A non-null result from the write becomes the returned message. A null result logs
              // the new set size.
              if (error != null) {
                message = error
              } else {
                val size = updated.size

                Log2.log(
                  "I", "DesktopIcon", TextBuilders.appendEnd(
                    StringBuilder(
                      "\u767d\u540d\u5355\u5df2\u66f4\u65b0\uff1a"
                    ).append(packageName).append(" onDesktop=").append(onDesktop).append("\uff0c\u5171 "),
                    size, " \u4e2a\u5305"
                  ), null
                )
              }
            } else if (whitelist is WhitelistError) {
              message = whitelist.message
            } else {
              // A whitelist result that is neither loaded nor an error reaches the no-branch
              // failure.
              Failures.noBranch()
            }
          }
        } else {
          val launcher = slot3 as LauncherInfo
          val launcherPackage = launcher.packageName
          val label = app.label
          val component = app.component

          // Editing the launcher configuration needs a root shell. Without one, the job returns a
          // fixed message and reads nothing.
          if (!DesktopConfig.rootShell(appContext).isAvailable()) {
            message = "\u62ff\u4e0d\u5230 root\uff08adbd \u662f shell\uff0c\u5382\u5546 su \u4e5f\u4e0d\u53ef\u7528\uff09\uff0c\u65e0\u6cd5\u5199\u5165\u7cfb\u7edf\u684c\u9762\u79c1\u6709\u914d\u7f6e"
          } else {
            val content = DesktopConfig.readConfig(appContext, launcherPackage).content

            if (content == null) {
              message = "\u8bfb\u4e0d\u5230\u684c\u9762\u914d\u7f6e\u6587\u4ef6"
            } else {
              // A parse failure returns a message right away, built from the exception message or,
              // if that is null, the exception's class name. Logging and writing are skipped.
              val map = try {
                DesktopConfig.parseConfig(content)
              } catch (e: Throwable) {
                val errorMessage = e.message

                return "\u684c\u9762\u914d\u7f6e\u89e3\u6790\u5931\u8d25\uff1a" + (errorMessage ?: e.javaClass.simpleName)
              }

              val newMap: Map<String, Any?> = try {
                val appList = DesktopConfig.editAppList(map.get("applist.data") as String?, packageName, label, component, onDesktop)

                // For an empty map an immutable single-entry map is used. Otherwise the map is
                // copied into a LinkedHashMap, which keeps the existing key order and replaces the
                // list entry.
                if (map.isEmpty()) {
                  Collections.singletonMap("applist.data", appList)
                } else {
                  val linkedHashMap = LinkedHashMap(map)
                  linkedHashMap.put("applist.data", appList)
                  linkedHashMap
                }
              } catch (e: Throwable) {
                val errorMessage = e.message

                return "\u4fee\u6539\u684c\u9762\u6e05\u5355\u5931\u8d25\uff1a" + (errorMessage ?: e.javaClass.simpleName)
              }

              val writeResult = DesktopConfig.writeConfig(appContext, launcherPackage, DesktopConfig.serializeConfig(newMap))

              // The log records whether the write went through the ADB fallback or the local path.
              Log2.log(
                "I",
                "DesktopIcon", StringParts.start(
                  "\u5199\u5165\u6e05\u5355\uff1a",
                  if (writeResult.viaAdb) "ADB \u56de\u9000" else "\u672c\u5730",
                  "\uff0c",
                  packageName,
                  " onDesktop="
                ).append(onDesktop).toString(), null
              )

              // After a successful write, the package is removed from the whitelist if it is
              // listed there. A failure during that removal is only logged.
              if (!writeResult.success) {
                message = "\u5199\u5165\u684c\u9762\u914d\u7f6e\u5931\u8d25\uff08\u6743\u9650\u6216\u901a\u9053\u5f02\u5e38\uff09"
              } else {
                val whitelist = DesktopConfig.readWhitelist(appContext)

                if (whitelist is WhitelistLoaded) {
                  val packages = whitelist.packages

                  if (packages.contains(packageName)) {
                    val error = DesktopConfig.writeWhitelist(appContext, SetOps.without(packages, packageName))

                    if (error == null) {
                      Log2.log("I", "DesktopIcon", "\u5df2\u9000\u51fa\u7b2c\u4e09\u65b9\u767d\u540d\u5355\uff1a" + packageName,
                        null)
                    } else {
                      Log2.log("W",
                        "DesktopIcon",
                        Helpers.join("\u9000\u51fa\u7b2c\u4e09\u65b9\u767d\u540d\u5355\u5931\u8d25\uff1a", packageName, "\uff0c", error), null)
                    }
                  }
                } else if (whitelist !is WhitelistError) {
                  // Reached only when the whitelist is neither loaded nor an error. After the
                  // no-branch failure it returns the current message, which is null here.
                  Failures.noBranch()

                  return message
                }

                Log2.log("I", "DesktopIcon",
                  "\u684c\u9762\u6e05\u5355\u5df2\u66f4\u65b0\uff1a" + packageName + " onDesktop=" + onDesktop, null)
              }
            }
          }
        }

        // A null result means every step succeeded. Otherwise the result is the message describing
        // the failure.
        return message
      }

      21.toByte() -> {
        val target = slot3 as PointerTarget

        if (resumed) {
          if (!resumed) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }

          Errors.throwOnFailure(result)
        } else {
          Errors.throwOnFailure(result)

          val scope = slot1 as CoroutineScope
          // Wraps the target so the handler and callback run within a pointer scope for it,
          // together with the receiver scope.
          val targetScope = PointerTargetScope(target)
          val block = PointerBlock(
            scope,
            targetScope,
            slot4 as Function3<Any?, Any?, Any?, Any?>,
            slot2 as Function1<Any?, Any?>,
            null
          )

          resumed = true

          // Suspends for as long as pointer handling for the target runs.
          if (PointerInput.handle(target, block, this) === suspended) return suspended
        }

        return Unit
      }

      else -> {
        val watcher = slot4 as LifecycleWatcher
        val host = slot3 as LifecycleHost
        val runner = slot2 as SessionRunner

        if (resumed) {
          if (!resumed) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }

          try {
            Errors.throwOnFailure(result)
          } catch (e: Throwable) {
            // If the resume carries a failure, the lifecycle observer is removed before the error
            // is rethrown.
            host.lifecycle.removeObserver(watcher)
            throw e
          }
        } else {
          Errors.throwOnFailure(result)

          val handle = (slot1 as ValueRef).element as SessionHandle?

          if (handle != null) {
            // A handle in slot1's reference receives a fresh scope from the runner's source before
            // the session starts.
            handle.scope = ScopeBuilders.createScope(runner.scopeSource)
          }

          try {
            resumed = true

            val sessionBlock = SessionBlock(runner, null)
            val coroutineContext = context
            // The session block receives this coroutine's job, so the work run in the runner's
            // context is linked to it.
            val job = ContextUtils.jobOf(coroutineContext)

            if (Coroutines.withContext(
                runner.context,
                ScopedBlock(
                  runner,
                  sessionBlock,
                  job,
                  null,
                  5
                ),
                this
              ) === suspended
            ) return suspended
          } catch (e: Throwable) {
            host.lifecycle.removeObserver(watcher)
            throw e
          }
        }

        // The observer is removed on normal completion too. While suspended it stays registered,
        // because the early return skips this line.
        host.lifecycle.removeObserver(watcher)

        return Unit
      }
    }
  }
}
