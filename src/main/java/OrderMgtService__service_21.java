/*
 * Runs an HTTP resource named orders: it passes the request through each filter configured on the
 * caller, then answers with a fixed JSON body chosen by the request method. The orders method is a
 * resumable state machine on a Strand. Before any call that may yield, it records a state number.
 * On a yield it breaks out of its loop and saves every local into a frame pushed on strand.frames;
 * the next entry pops that frame and jumps back to the saved state. The data path is: create and
 * initialise a FilterContext, store it on the caller, call filterRequest on each configured
 * filter, build the JSON payload, set it on a new Response, and send it through caller.respond.
 * The call method dispatches to orders and __init by name, while get and set accept no field name
 * at all.
 */
import ballerina.http.FilterContext;
import ballerina.http.Response;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.JSONUtils;
import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ChannelDetails;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.nativeimpl.builtin.stringlib.EqualsIgnoreCase;
import org.ballerinalang.utils.Iterate;
import org.ballerinalang.utils.Next;

/**
 * Service object with no fields of its own; the state of a running request lives only in the
 * method locals, in the frames saved on the Strand and in the caller and request objects.
 */
public class OrderMgtService__service_21 extends AbstractObjectValue implements
		ObjectValue {
	
	/**
	 * Each ObjectValue argument is paired with a boolean flag, in the same value-then-flag order
	 * this method uses when it passes arguments through call. Here the flags are only copied into
	 * and out of the frame.
	 */
	public void orders(Strand strand, ObjectValue caller, boolean callerSet, ObjectValue request, boolean requestSet) {
		strand.updateChannelDetails(new ChannelDetails[0]);
		// A cancelled strand stops before any work is done, raising the cancelled-future error
		// instead of running the resource.
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		// Every local is declared up front with a null or zero value, so the resume block and the
		// frame save at the end can copy all of them whichever state was reached.
		ObjectValue filterContext = null;
		ObjectValue contextObject = null;
		ObjectValue newContext = null;
		ObjectValue contextToInit = null;
		ObjectValue contextOwner = null;
		String serviceName = null;
		String resourceName = null;
		Object contextInitResult = null;
		ObjectValue contextCopy = null;
		ObjectValue contextValue = null;
		Object contextFieldResult = null;
		ObjectValue contextTarget = null;
		String contextField = null;
		ArrayValue filters = null;
		ArrayValue castFilters = null;
		Object filtersValue = null;
		MapValue config = null;
		ObjectValue configOwner = null;
		String configField = null;
		String filtersKey = null;
		Object iterator = null;
		Object iterable = null;
		ArrayValue filterArray = null;
		Object iterateResult = null;
		Object nextEntry = null;
		Object firstEntry = null;
		Object iteratorRef = null;
		Object iteratorCopy = null;
		Object nilCheckTarget = null;
		Object nilValue = null;
		int iteratorIsNil = 0;
		Object nilIterator = null;
		Object nilIteratorCopy = null;
		Object nilIteratorResult = null;
		int iteratorIsAny = 0;
		Object anyCheckTarget = null;
		Object anyIterator = null;
		Object anyIteratorCopy = null;
		Object anyIteratorRef = null;
		Object castFirstEntry = null;
		Object firstNextTarget = null;
		Object firstNextResult = null;
		Object currentEntry = null;
		Object entryCheckTarget = null;
		Object entryNil = null;
		int hasEntry = 0;
		ObjectValue filter = null;
		MapValue filterEntry = null;
		Object entryToCast = null;
		String valueKey = null;
		ObjectValue filterValue = null;
		Object castNextEntry = null;
		Object nextTarget = null;
		Object iteratorForNext = null;
		Object nextResult = null;
		ObjectValue filterToCall = null;
		ObjectValue callerArg = null;
		ObjectValue requestArg = null;
		ObjectValue contextArg = null;
		boolean accepted = false;
		int rejected = 0;
		Object filterResult = null;
		Object payload = null;
		Object defaultPayload = null;
		String method = null;
		String methodValue = null;
		ObjectValue requestObject = null;
		String methodField = null;
		String requestMethod = null;
		String getMethod = null;
		int isGet = 0;
		Object orderPayload = null;
		String orderKey = null;
		Object order = null;
		String idKey = null;
		Object idValue = null;
		String id = null;
		String nameKey = null;
		Object nameValue = null;
		String name = null;
		String descriptionKey = null;
		Object descriptionValue = null;
		String description = null;
		Object statusPayload = null;
		String statusKey = null;
		Object statusValue = null;
		String status = null;
		ObjectValue response = null;
		ObjectValue responseObject = null;
		ObjectValue newResponse = null;
		ObjectValue responseToInit = null;
		Object responseInitResult = null;
		ObjectValue responseCopy = null;
		ObjectValue payloadTarget = null;
		Object payloadArg = null;
		Object contentType = null;
		Object respondOk = null;
		Object respondResult = null;
		ObjectValue respondTarget = null;
		ObjectValue responseArg = null;
		Object respondReturn = null;
		Object errorResult = null;
		Object errorCheckTarget = null;
		int isNilResult = 0;
		Object nilResult = null;
		Object errorTarget = null;
		Object errorCheckValue = null;
		int isError = 0;
		Object errorCastTarget = null;
		ErrorValue castError = null;
		ErrorValue errorCopy = null;
		Object errorToThrow = null;
		ErrorValue error = null;
		Object returnValue = null;
		Object returnCopy = null;
		int state = 0;
		// A positive resumeIndex means an earlier run of this method yielded. Its frame is the top
		// entry, so the pre-decrement pops it and every local plus the state to jump to is
		// restored. This must stay paired with the push after the loop.
		if (strand.resumeIndex > 0) {
			OrderMgtService__service_21_ordersFrame f = (OrderMgtService__service_21_ordersFrame) strand.frames[--strand.resumeIndex];
			caller = f._1;
			callerSet = f._118;
			request = f._2;
			requestSet = f._119;
			filterContext = f._3;
			contextObject = f._4;
			newContext = f._5;
			contextToInit = f._6;
			contextOwner = f._7;
			serviceName = f._8;
			resourceName = f._9;
			contextInitResult = f._10;
			contextCopy = f._11;
			contextValue = f._12;
			contextFieldResult = f._13;
			contextTarget = f._14;
			contextField = f._15;
			filters = f._16;
			castFilters = f._17;
			filtersValue = f._18;
			config = f._19;
			configOwner = f._20;
			configField = f._21;
			filtersKey = f._22;
			iterator = f._23;
			iterable = f._24;
			filterArray = f._25;
			iterateResult = f._26;
			nextEntry = f._27;
			firstEntry = f._28;
			iteratorRef = f._29;
			iteratorCopy = f._30;
			nilCheckTarget = f._31;
			nilValue = f._32;
			// Flags are ints locally but booleans in the frame; for example, a saved true comes
			// back as 1 and a saved false as 0.
			iteratorIsNil = f._33 ? 1 : 0;
			nilIterator = f._34;
			nilIteratorCopy = f._35;
			nilIteratorResult = f._36;
			iteratorIsAny = f._37 ? 1 : 0;
			anyCheckTarget = f._38;
			anyIterator = f._39;
			anyIteratorCopy = f._40;
			anyIteratorRef = f._41;
			castFirstEntry = f._42;
			firstNextTarget = f._43;
			firstNextResult = f._44;
			currentEntry = f._45;
			entryCheckTarget = f._46;
			entryNil = f._47;
			hasEntry = f._48 ? 1 : 0;
			filter = f._49;
			filterEntry = f._50;
			entryToCast = f._51;
			valueKey = f._52;
			filterValue = f._53;
			castNextEntry = f._54;
			nextTarget = f._55;
			iteratorForNext = f._56;
			nextResult = f._57;
			filterToCall = f._58;
			callerArg = f._59;
			requestArg = f._60;
			contextArg = f._61;
			accepted = f._62;
			rejected = f._63 ? 1 : 0;
			filterResult = f._64;
			payload = f._65;
			defaultPayload = f._66;
			method = f._67;
			methodValue = f._68;
			requestObject = f._69;
			methodField = f._70;
			requestMethod = f._71;
			getMethod = f._72;
			isGet = f._73 ? 1 : 0;
			orderPayload = f._74;
			orderKey = f._75;
			order = f._76;
			idKey = f._77;
			idValue = f._78;
			id = f._79;
			nameKey = f._80;
			nameValue = f._81;
			name = f._82;
			descriptionKey = f._83;
			descriptionValue = f._84;
			description = f._85;
			statusPayload = f._86;
			statusKey = f._87;
			statusValue = f._88;
			status = f._89;
			response = f._90;
			responseObject = f._91;
			newResponse = f._92;
			responseToInit = f._93;
			responseInitResult = f._94;
			responseCopy = f._95;
			payloadTarget = f._96;
			payloadArg = f._97;
			contentType = f._98;
			respondOk = f._99;
			respondResult = f._100;
			respondTarget = f._101;
			responseArg = f._102;
			respondReturn = f._103;
			errorResult = f._104;
			errorCheckTarget = f._105;
			isNilResult = f._106 ? 1 : 0;
			nilResult = f._107;
			errorTarget = f._108;
			errorCheckValue = f._109;
			isError = f._110 ? 1 : 0;
			errorCastTarget = f._111;
			castError = f._112;
			errorCopy = f._113;
			errorToThrow = f._114;
			error = f._115;
			returnValue = f._116;
			returnCopy = f._117;
			state = f.state;
		}
		// Resume point within the state machine; state itself is what gets saved on yield
		int step = state;
		// Cases fall through on purpose, so straight-line code runs in order. Setting step and
		// using continue jumps to a later case. break mainLoop is reached only on a yield or an
		// unknown state, and both lead to the frame save.
		mainLoop:
		while (true) {
			switch (step) {
			case 0:
				{
					// Create the filter context for this resource
					if (newContext == null) {
						// newContext is restored from the frame, so when a resume re-enters case 0
						// it reuses the same context instead of building a second one.
						newContext = new FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
					}
					contextObject = newContext;
					contextToInit = contextObject;
					contextOwner = this;
					serviceName = "OrderMgtService$$service$21";
					resourceName = "orders";
					contextInitResult = null;
					// The value recorded before the context __init call is 0. A resume after that
					// yield therefore runs case 0 again, on the context restored from the frame.
					state = 0;
					// The arguments go in value and flag pairs: this service, the service name and
					// the resource name, each marked as supplied.
					Object[] contextArgs = new Object[6];
					contextArgs[0] = contextOwner;
					contextArgs[1] = true;
					contextArgs[2] = serviceName;
					contextArgs[3] = true;
					contextArgs[4] = resourceName;
					contextArgs[5] = true;
					contextToInit.call(strand, "__init", contextArgs);
					// On a yield here the saved state is 0. Nothing after the init, such as
					// setting the caller field or reading the filters, has run yet.
					if (strand.yield) {
						break mainLoop;
					}
					contextCopy = contextObject;
					filterContext = contextCopy;
					contextValue = filterContext;
					contextTarget = caller;
					contextField = "filterContext";
					// The context is stored on the caller argument's "filterContext" field, not
					// on this object.
					contextTarget.set(contextField, contextValue);
					contextFieldResult = contextField;
					// Read the filters configured on the listener
					configOwner = caller;
					configField = "config";
					// The config field is cast straight to a map. getOrThrow fails if the map has
					// no filters key, and checkCast fails unless the value is an array of Filter.
					config = (MapValue) configOwner.get(configField);
					filtersKey = "filters";
					filtersValue = config.getOrThrow(filtersKey);
					castFilters = (ArrayValue) TypeChecker.checkCast(filtersValue,
							new BArrayType(ballerina.http.___init.$type$Filter, -1));
					filters = castFilters;
					filterArray = filters;
					iterable = filterArray;
				}
			case 1:
				// Create an iterator over the filters
				state = 1;
				// When a resume follows a yield inside the iterator call, the result is already on
				// strand.returnValue with blockedOnExtern set. Clearing the flag and taking that
				// value avoids calling iterate a second time.
				if (strand.blockedOnExtern) {
					strand.blockedOnExtern = false;
					iterateResult = strand.returnValue;
				} else {
					iterateResult = Iterate.iterate(strand, iterable);
				}
				if (strand.yield) {
					break mainLoop;
				}
				iterator = iterateResult;
				iteratorCopy = iterator;
				iteratorRef = iteratorCopy;
				nilCheckTarget = iteratorRef;
				nilValue = null;
				// A nil iterator jumps to case 3 with firstEntry set to nil. The loop head then
				// sees no entries and goes straight to building the response.
				iteratorIsNil = TypeChecker.isEqual(nilCheckTarget, nilValue) ? 1 : 0;
			case 2:
				if (iteratorIsNil > 0) {
					nilIteratorCopy = iteratorRef;
					nilIterator = nilIteratorCopy;
					nilIteratorResult = nilIterator;
					firstEntry = nilIteratorResult;
					step = 3;
					continue;
				}
				anyCheckTarget = iteratorRef;
				iteratorIsAny = TypeChecker.checkIsType(anyCheckTarget, BTypes.typeAny) ? 1 : 0;
			case 4:
				// If the iterator is not of type any, the jump to case 7 uses firstEntry as it
				// stands, which is null on a fresh run.
				if (iteratorIsAny <= 0) {
					step = 7;
					continue;
				}
				anyIteratorRef = iteratorRef;
				anyIteratorCopy = anyIteratorRef;
				anyIterator = anyIteratorCopy;
				firstNextTarget = anyIterator;
			case 5:
				{
					// Fetch the first filter entry
					state = 5;
					// The same blockedOnExtern hand-off as in case 1, here for the first call to
					// next.
					if (strand.blockedOnExtern) {
						strand.blockedOnExtern = false;
						firstNextResult = strand.returnValue;
					} else {
						firstNextResult = Next.next(strand, firstNextTarget);
					}
					if (strand.yield) {
						break mainLoop;
					}
					BType[] entryTypes = new BType[2];
					entryTypes[0] = new BMapType(ballerina.http.___init.$type$Filter);
					entryTypes[1] = BTypes.typeNull;
					// Each value from next must be a map over Filter or nil, and nil marks the
					// end. The filter object itself is read from the map's value key in case 9.
					castFirstEntry = TypeChecker.checkCast(firstNextResult, new BUnionType(entryTypes));
					firstEntry = castFirstEntry;
				}
			case 3:
			case 6:
			case 7:
				// Cases 3, 6 and 7 meet here, so whichever path found the first entry, it becomes
				// nextEntry for the loop head.
				currentEntry = firstEntry;
				nextEntry = currentEntry;
			case 8:
			case 14:
				// Loop head: continue while there is another filter entry
				entryCheckTarget = nextEntry;
				entryNil = null;
				// hasEntry is 1 while nextEntry is non-nil. For example, with two filters the head
				// sees entry one, entry two, and then nil, and leaves the loop.
				hasEntry = !TypeChecker.isEqual(entryCheckTarget, entryNil) ? 1 : 0;
			case 9:
				if (hasEntry <= 0) {
					// With no entries left, a fresh JSON map is placed in payload. The request's
					// method is then read and compared with GET in case 15.
					defaultPayload = new MapValueImpl(BTypes.typeJSON);
					payload = defaultPayload;
					requestObject = request;
					methodField = "method";
					// The method field is cast directly to String, so a non-string value fails
					// here with a cast exception.
					methodValue = (String) requestObject.get(methodField);
					method = methodValue;
					requestMethod = method;
					getMethod = "GET";
					step = 15;
					continue;
				}
				entryToCast = nextEntry;
				filterEntry = (MapValue) TypeChecker.checkCast(entryToCast,
						new BMapType(ballerina.http.___init.$type$Filter));
				valueKey = "value";
				// getOrThrow fails if the entry has no value key; the result is cast to an object
				// so it can be called in case 11.
				filterValue = (ObjectValue) filterEntry.getOrThrow(valueKey);
				filter = filterValue;
				iteratorForNext = iterator;
				nextTarget = iteratorForNext;
			case 10:
				{
					// Fetch the following filter entry before running the current filter
					state = 10;
					// The same blockedOnExtern hand-off as the first next call, so a resume takes
					// the stored result instead of advancing the iterator twice.
					if (strand.blockedOnExtern) {
						strand.blockedOnExtern = false;
						nextResult = strand.returnValue;
					} else {
						nextResult = Next.next(strand, nextTarget);
					}
					if (strand.yield) {
						break mainLoop;
					}
					BType[] entryTypes = new BType[2];
					entryTypes[0] = new BMapType(ballerina.http.___init.$type$Filter);
					entryTypes[1] = BTypes.typeNull;
					castNextEntry = TypeChecker.checkCast(nextResult, new BUnionType(entryTypes));
					// The iterator advances before the current filter runs. When the loop returns
					// to case 8, nextEntry already holds the following entry or nil.
					nextEntry = castNextEntry;
					filterToCall = filter;
					callerArg = caller;
					requestArg = request;
					contextArg = filterContext;
				}
			case 11:
				{
					// Run the filter on the request
					state = 11;
					Object[] filterArgs = new Object[6];
					filterArgs[0] = callerArg;
					filterArgs[1] = true;
					filterArgs[2] = requestArg;
					filterArgs[3] = true;
					filterArgs[4] = contextArg;
					filterArgs[5] = true;
					// The filter gets the caller, the request and the shared context.
					// Its result is cast to Boolean and must not be null.
					accepted = (Boolean) filterToCall.call(strand, "filterRequest", filterArgs);
					// On a yield the saved state is 11, and the resume re-enters case 11 with
					// callerArg, requestArg and contextArg restored from the frame, then calls
					// filterRequest with them again.
					if (strand.yield) {
						break mainLoop;
					}
					// rejected is 1 exactly when the filter returned false.
					rejected = !accepted ? 1 : 0;
				}
			case 12:
				// A rejecting filter ends the request without a response from here
				if (rejected > 0) {
					return;
				}
				// An accepting filter sends control back to the loop head, which tests the entry
				// fetched in case 10.
				step = 8;
				continue;
			case 15:
				state = 15;
				// The comparison ignores case, so methods such as get or Get also select the order
				// document.
				isGet = EqualsIgnoreCase.equalsIgnoreCase(strand, requestMethod, getMethod) ? 1 : 0;
				if (strand.yield) {
					break mainLoop;
				}
			case 16:
				// Build the JSON payload
				if (isGet > 0) {
					// The GET body is a nested object: {"Order": {"ID": "111999", "Name":
					// "ABC123", "Description": "Sample order."}}, built inside-out and attached
					// under "Order" last.
					orderPayload = new MapValueImpl(BTypes.typeJSON);
					orderKey = "Order";
					order = new MapValueImpl(BTypes.typeJSON);
					idKey = "ID";
					id = "111999";
					idValue = id;
					JSONUtils.setElement(order, idKey, idValue);
					nameKey = "Name";
					name = "ABC123";
					nameValue = name;
					JSONUtils.setElement(order, nameKey, nameValue);
					descriptionKey = "Description";
					description = "Sample order.";
					descriptionValue = description;
					JSONUtils.setElement(order, descriptionKey, descriptionValue);
					JSONUtils.setElement(orderPayload, orderKey, order);
					payload = orderPayload;
				} else {
					// Any method other than GET gets {"Status": "Order is successfully added."}.
					// No request body is read on this path.
					statusPayload = new MapValueImpl(BTypes.typeJSON);
					statusKey = "Status";
					status = "Order is successfully added.";
					statusValue = status;
					JSONUtils.setElement(statusPayload, statusKey, statusValue);
					payload = statusPayload;
				}
			case 17:
			case 18:
				// A new Response is built each time control reaches case 17 or 18. A resume at
				// case 19 instead uses the response restored from the frame.
				newResponse = new Response((BObjectType) ballerina.http.___init.$type$Response);
				responseObject = newResponse;
				responseToInit = responseObject;
				responseInitResult = null;
			case 19:
				state = 19;
				// A yield here saves state 19, so a resume calls __init again on the restored
				// response object.
				responseToInit.call(strand, "__init", new Object[0]);
				if (strand.yield) {
					break mainLoop;
				}
				responseCopy = responseObject;
				response = responseCopy;
				payloadTarget = response;
				payloadArg = payload;
				contentType = null;
			case 20:
				{
					state = 20;
					Object[] payloadArgs = new Object[4];
					payloadArgs[0] = payloadArg;
					payloadArgs[1] = true;
					// The content type slot is passed as null with its flag false, which marks the
					// argument as not supplied.
					payloadArgs[2] = null;
					payloadArgs[3] = false;
					payloadTarget.call(strand, "setJsonPayload", payloadArgs);
					if (strand.yield) {
						break mainLoop;
					}
					// The response is sent through the caller argument, the same object that
					// received the filter context.
					respondTarget = caller;
					responseArg = response;
				}
			case 21:
				{
					// Send the response
					state = 21;
					Object[] respondArgs = new Object[2];
					respondArgs[0] = responseArg;
					respondArgs[1] = true;
					// The response goes to caller, the same object that holds the filter context.
					// The returned value is tested below for nil or error.
					respondReturn = respondTarget.call(strand, "respond", respondArgs);
					if (strand.yield) {
						break mainLoop;
					}
					respondResult = respondReturn;
					isNilResult = TypeChecker.isEqual(respondResult, null) ? 1 : 0;
				}
			case 22:
				// A nil result from respond ends the resource normally. Otherwise the type test
				// below decides between throwing and a plain return.
				if (isNilResult > 0) {
					respondOk = respondResult;
					return;
				}
				isError = TypeChecker.checkIsType(respondResult, BTypes.typeError) ? 1 : 0;
			case 24:
				// Propagate an error returned by respond
				if (isError > 0) {
					error = (ErrorValue) TypeChecker.checkCast(respondResult, BTypes.typeError);
					// An error from respond is thrown to the strand as an ErrorValue, not returned
					// to the dispatcher.
					throw error;
				}
				return;
			case 25:
				throw error;
			case 13:
			case 23:
			case 26:
			case 27:
			case 28:
				return;
			// An unrecognised state leaves the loop and saves a frame, just as a yield does.
			default:
				break mainLoop;
			}
		}
		// Reached only through break mainLoop. Every local and the state are copied into a new
		// frame placed at resumeIndex, and resumeIndex is advanced so the resume block can pop
		// this frame on re-entry.
		OrderMgtService__service_21_ordersFrame f = new OrderMgtService__service_21_ordersFrame();
		f._1 = caller;
		f._118 = callerSet;
		f._2 = request;
		f._119 = requestSet;
		f._3 = filterContext;
		f._4 = contextObject;
		f._5 = newContext;
		f._6 = contextToInit;
		f._7 = contextOwner;
		f._8 = serviceName;
		f._9 = resourceName;
		f._10 = contextInitResult;
		f._11 = contextCopy;
		f._12 = contextValue;
		f._13 = contextFieldResult;
		f._14 = contextTarget;
		f._15 = contextField;
		f._16 = filters;
		f._17 = castFilters;
		f._18 = filtersValue;
		f._19 = config;
		f._20 = configOwner;
		f._21 = configField;
		f._22 = filtersKey;
		f._23 = iterator;
		f._24 = iterable;
		f._25 = filterArray;
		f._26 = iterateResult;
		f._27 = nextEntry;
		f._28 = firstEntry;
		f._29 = iteratorRef;
		f._30 = iteratorCopy;
		f._31 = nilCheckTarget;
		f._32 = nilValue;
		f._33 = iteratorIsNil != 0;
		f._34 = nilIterator;
		f._35 = nilIteratorCopy;
		f._36 = nilIteratorResult;
		f._37 = iteratorIsAny != 0;
		f._38 = anyCheckTarget;
		f._39 = anyIterator;
		f._40 = anyIteratorCopy;
		f._41 = anyIteratorRef;
		f._42 = castFirstEntry;
		f._43 = firstNextTarget;
		f._44 = firstNextResult;
		f._45 = currentEntry;
		f._46 = entryCheckTarget;
		f._47 = entryNil;
		f._48 = hasEntry != 0;
		f._49 = filter;
		f._50 = filterEntry;
		f._51 = entryToCast;
		f._52 = valueKey;
		f._53 = filterValue;
		f._54 = castNextEntry;
		f._55 = nextTarget;
		f._56 = iteratorForNext;
		f._57 = nextResult;
		f._58 = filterToCall;
		f._59 = callerArg;
		f._60 = requestArg;
		f._61 = contextArg;
		f._62 = accepted;
		f._63 = rejected != 0;
		f._64 = filterResult;
		f._65 = payload;
		f._66 = defaultPayload;
		f._67 = method;
		f._68 = methodValue;
		f._69 = requestObject;
		f._70 = methodField;
		f._71 = requestMethod;
		f._72 = getMethod;
		f._73 = isGet != 0;
		f._74 = orderPayload;
		f._75 = orderKey;
		f._76 = order;
		f._77 = idKey;
		f._78 = idValue;
		f._79 = id;
		f._80 = nameKey;
		f._81 = nameValue;
		f._82 = name;
		f._83 = descriptionKey;
		f._84 = descriptionValue;
		f._85 = description;
		f._86 = statusPayload;
		f._87 = statusKey;
		f._88 = statusValue;
		f._89 = status;
		f._90 = response;
		f._91 = responseObject;
		f._92 = newResponse;
		f._93 = responseToInit;
		f._94 = responseInitResult;
		f._95 = responseCopy;
		f._96 = payloadTarget;
		f._97 = payloadArg;
		f._98 = contentType;
		f._99 = respondOk;
		f._100 = respondResult;
		f._101 = respondTarget;
		f._102 = responseArg;
		f._103 = respondReturn;
		f._104 = errorResult;
		f._105 = errorCheckTarget;
		f._106 = isNilResult != 0;
		f._107 = nilResult;
		f._108 = errorTarget;
		f._109 = errorCheckValue;
		f._110 = isError != 0;
		f._111 = errorCastTarget;
		f._112 = castError;
		f._113 = errorCopy;
		f._114 = errorToThrow;
		f._115 = error;
		f._116 = returnValue;
		f._117 = returnCopy;
		f.state = state;
		strand.frames[strand.resumeIndex++] = f;
	}
	
	/**
	 * Does no work beyond the cancellation check: states 0 and 1 return at once, and a frame is
	 * saved only for other state values restored from an earlier frame.
	 */
	public void __init(Strand strand) {
		strand.updateChannelDetails(new ChannelDetails[0]);
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object owner = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			OrderMgtService__service_21___initFrame f = (OrderMgtService__service_21___initFrame) strand.frames[--strand.resumeIndex];
			owner = f._1;
			state = f.state;
		}
		mainLoop:
		while (true) {
			switch (state) {
			case 0:
			case 1:
				return;
			default:
				break mainLoop;
			}
		}
		OrderMgtService__service_21___initFrame f = new OrderMgtService__service_21___initFrame();
		f._1 = owner;
		f.state = state;
		strand.frames[strand.resumeIndex++] = f;
	}
	
	/**
	 * The object type given here is passed to the superclass, which holds it for this instance.
	 */
	public OrderMgtService__service_21(BObjectType classType) {
		super(classType);
	}

	/**
	 * Dispatches by method name. orders expects args in the order caller, flag, request, flag, and
	 * the casts fail if they differ. Both methods return nothing, so null is returned; any other
	 * name raises BLangRuntimeException.
	 */
	@Override
	public Object call(Strand strand, String funcName, Object[] args) {
		switch (funcName) {
			case "__init":
				__init(strand);
				return null;
			case "orders":
				orders(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2], (Boolean) args[3]);
				return null;
		}
		throw new BLangRuntimeException("No such field or method: " + funcName);
	}
	
	/**
	 * The switch has no cases, so every field name ends in the no-such-field error.
	 */
	@Override
	public Object get(String fieldName) {
		switch (fieldName.hashCode()) {
		}
		throw new BLangRuntimeException("No such field or method: " + fieldName);
	}
	
	/**
	 * As with get, the switch has no cases, so any assignment raises the no-such-field error and
	 * no value is stored.
	 */
	@Override
	public void set(String fieldName, Object value) {
		switch (fieldName.hashCode()) {
		}
		throw new BLangRuntimeException("No such field or method: " + fieldName);
	}

}
