/*
 * Turns Parcel data back into objects of thirty classes. A creator instance is fixed to one class
 * by the integer given at construction. Codes 0 to 28 each pick one class, and every other code
 * picks EventRecord, in both createFromParcel and newArray. Three wire formats appear: plain
 * sequential reads (codes 0–2 and 8–17), a size-prefixed block whose trailing fields may be absent
 * (codes 3–5), and tagged fields read through SafeParcelReader (codes 18 onward, plus the
 * default), where unknown tags are skipped. Each branch starts reading at the parcel's current
 * data position and advances it, so the caller must position the parcel at the start of the value.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import moe.shizuku.api.BinderContainer;

import org.chromium.base.IAndroidInfo;
import org.chromium.base.IApkInfo;
import org.chromium.base.IDeviceInfo;
import org.chromium.base.UnguessableToken;

// One creator shared by several parcelable types; {@code type} selects which one is built.
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selects the class that both createFromParcel and newArray work with. It is fixed at
     * construction, so one instance only ever handles one class. Codes outside 0 to 28, including
     * negative ones, select EventRecord.
     */
    public final int type;

    /**
     * Any int is accepted with no range check; out-of-range values reach the default branches
     * rather than failing.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * The parcel must already be positioned at the first byte of the value, because every branch
     * begins reading immediately without seeking first.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            // Code 0 layout is a result-code int, then an int presence flag, then an Intent only
            // when the flag is nonzero. Example: the ints 1, 0 give an ActivityResult with result
            // code 1 and null data, and consume 8 bytes.
            case 0: {
                // A null parcel fails here with Kotlin's null-parameter exception before anything
                // is read.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int resultCode = parcel.readInt();
                Intent data = null;
                if (parcel.readInt() != 0) {
                    data = Intent.CREATOR.createFromParcel(parcel);
                }
                // The constructor takes the Intent first and the result code second, the reverse
                // of the read order.
                return new ActivityResult(data, resultCode);
            }
            case 1: {
                // Code 1 reads a single strong binder reference; a null binder written into the
                // parcel leaves the container's binder null.
                BinderContainer container = new BinderContainer();
                container.binder = parcel.readStrongBinder();
                return container;
            }
            case 2: {
                // Code 2 is one bare int, with no header or version marker in front of it.
                int intValue = parcel.readInt();
                return new IntValue(intValue);
            }
            case 3: {
                // Fields are read in a fixed order, and a block holding fewer fields is still
                // accepted. Each size check stops reading once the declared size is used up, so
                // the remaining fields keep the defaults from new IAndroidInfo().
                IAndroidInfo result4 = new IAndroidInfo();
                // Size-prefixed block: fields are read while inside it, then the position moves past its end.
                int start = parcel.dataPosition();
                // The size counts its own 4-byte prefix, because start is taken before the prefix
                // is read; that is why anything below 4 is rejected. Example: start 200 and size
                // 12 leave room for 8 bytes of fields after the prefix.
                int size = parcel.readInt();
                try {
                    // The finally block still runs on this path. For a size of 0 to 3 it moves the
                    // position to start + size, and then the too-small exception escapes to the
                    // caller.
                    if (size < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    // Position minus start is the number of bytes consumed so far, prefix
                    // included; once it reaches size, no further field belongs to this block.
                    // Returning from here still runs finally, which places the position at the
                    // block end.
                    if (parcel.dataPosition() - start >= size) {
                        return result4;
                    }
                    result4.abiName = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return result4;
                    }
                    result4.androidBuildFp = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return result4;
                    }
                    result4.androidBuildId = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return result4;
                    }
                    result4.board = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return result4;
                    }
                    result4.brand = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return result4;
                    }
                    result4.buildType = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return result4;
                    }
                    result4.codename = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return result4;
                    }
                    result4.device = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return result4;
                    }
                    result4.hardware = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return result4;
                    }
                    // Booleans travel as ints, and any nonzero value becomes true.
                    result4.isDebugAndroid = parcel.readInt() != 0;
                    if (parcel.dataPosition() - start >= size) {
                        return result4;
                    }
                    result4.manufacturer = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return result4;
                    }
                    result4.model = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return result4;
                    }
                    result4.sdkInt = parcel.readInt();
                    if (parcel.dataPosition() - start >= size) {
                        return result4;
                    }
                    result4.securityPatch = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return result4;
                    }
                    result4.socManufacturer = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return result4;
                    }
                    // Any bytes the block holds beyond this last field are not read; finally jumps
                    // over them.
                    result4.versionIncremental = parcel.readString();
                } finally {
                    // Guards start + size against int overflow before seeking. Example: start 100
                    // with size Integer.MAX_VALUE would wrap to a negative position, so it is
                    // rejected with this exception instead.
                    if (start > Integer.MAX_VALUE - size) {
                        throw new BadParcelableException("Overflow in the size of parcelable");
                    }
                    // Seeking to the declared end, rather than to where reading stopped, keeps the
                    // caller aligned whether the block held fewer, exactly as many, or more fields
                    // than are read here.
                    parcel.setDataPosition(start + size);
                }
                return result4;
            }
            case 4: {
                // Code 4 uses the same size-prefixed layout as code 3, with ten fields. The
                // early-return checks, the too-small rule and the final seek behave identically.
                IApkInfo obj = new IApkInfo();
                int start = parcel.dataPosition();
                int size = parcel.readInt();
                try {
                    if (size < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    if (parcel.dataPosition() - start >= size) {
                        return obj;
                    }
                    obj.hostPackageLabel = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return obj;
                    }
                    obj.hostPackageName = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return obj;
                    }
                    obj.hostVersionCode = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return obj;
                    }
                    obj.installerPackageName = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return obj;
                    }
                    // The int is turned into a boolean by testing for nonzero.
                    obj.isDebugApp = parcel.readInt() != 0;
                    if (parcel.dataPosition() - start >= size) {
                        return obj;
                    }
                    obj.packageName = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return obj;
                    }
                    obj.packageVersionCode = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return obj;
                    }
                    obj.packageVersionName = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return obj;
                    }
                    obj.resourcesVersion = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return obj;
                    }
                    obj.targetSdkVersion = parcel.readInt();
                } finally {
                    if (start > Integer.MAX_VALUE - size) {
                        throw new BadParcelableException("Overflow in the size of parcelable");
                    }
                    // This is the same end-of-block seek as in code 3. An IApkInfo block with
                    // extra trailing bytes still leaves the parcel positioned after the whole
                    // block.
                    parcel.setDataPosition(start + size);
                }
                return obj;
            }
            case 5: {
                // Code 5 follows the same size-prefixed scheme with eight fields, six of which are
                // booleans encoded as ints.
                IDeviceInfo result5 = new IDeviceInfo();
                int start = parcel.dataPosition();
                int size = parcel.readInt();
                try {
                    if (size < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    if (parcel.dataPosition() - start >= size) {
                        return result5;
                    }
                    result5.gmsVersionCode = parcel.readString();
                    if (parcel.dataPosition() - start >= size) {
                        return result5;
                    }
                    result5.isAutomotive = parcel.readInt() != 0;
                    if (parcel.dataPosition() - start >= size) {
                        return result5;
                    }
                    result5.isDesktop = parcel.readInt() != 0;
                    if (parcel.dataPosition() - start >= size) {
                        return result5;
                    }
                    result5.isFoldable = parcel.readInt() != 0;
                    if (parcel.dataPosition() - start >= size) {
                        return result5;
                    }
                    result5.isTv = parcel.readInt() != 0;
                    if (parcel.dataPosition() - start >= size) {
                        return result5;
                    }
                    // vulkanDeqpLevel is kept as the raw int, unlike its neighbours, which are
                    // converted with != 0.
                    result5.vulkanDeqpLevel = parcel.readInt();
                    if (parcel.dataPosition() - start >= size) {
                        return result5;
                    }
                    result5.extraFlagA = parcel.readInt() != 0;
                    if (parcel.dataPosition() - start >= size) {
                        return result5;
                    }
                    result5.extraFlagB = parcel.readInt() != 0;
                } finally {
                    // This is the same overflow guard as in codes 3 and 4, applied before the seek
                    // to start + size.
                    if (start > Integer.MAX_VALUE - size) {
                        throw new BadParcelableException("Overflow in the size of parcelable");
                    }
                    parcel.setDataPosition(start + size);
                }
                return result5;
            }
            case 6:
                // ParcelWrapper receives the parcel itself at its current position, so how many
                // bytes it consumes is decided by that constructor and not here.
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                return new ParcelWrapper(parcel);
            case 7:
                // As with code 6, the constructor gets the live parcel, and reading continues from
                // wherever this call left the position.
                return new ParcelImpl(parcel);
            case 8: {
                // Code 8 is a single 4-byte float.
                float fieldValue = parcel.readFloat();
                return new Fling(fieldValue);
            }
            case 9: {
                // Code 9 is a single int.
                int selection = parcel.readInt();
                return new Selection(selection);
            }
            case 10: {
                // Code 10 is a single 8-byte long.
                long longValue = parcel.readLong();
                return new LongValue(longValue);
            }
            case 11: {
                // Codes 11 to 15 each return a shared singleton, so every parcel with the same
                // code yields the same instance whatever the stored int holds. The parameter name
                // passed to the null check comes from AppUtils.xorToString.
                Intrinsics.checkNotNullParameter(parcel,
                        AppUtils.xorToString(new byte[]{},
                        new byte[]{}));
                // The stored value is read and ignored.
                parcel.readInt();
                return StateA.INSTANCE;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(parcel,
                        AppUtils.xorToString(new byte[]{}, new byte[]{}));
                // As in code 11, the int is consumed only so that later reads start after the 4
                // bytes this value occupies.
                parcel.readInt();
                return StateB.INSTANCE;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(parcel,
                        AppUtils.xorToString(new byte[]{}, new byte[]{}));
                parcel.readInt();
                // Returning the INSTANCE means callers may compare these results by identity.
                return StateC.INSTANCE;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(parcel,
                        AppUtils.xorToString(new byte[]{},
                        new byte[]{}));
                parcel.readInt();
                return StateD.INSTANCE;
            }
            case 15: {
                // Code 15 mirrors codes 11 to 14; only the returned singleton differs.
                Intrinsics.checkNotNullParameter(parcel,
                        AppUtils.xorToString(new byte[]{},
                        new byte[]{}));
                parcel.readInt();
                return StateE.INSTANCE;
            }
            case 16: {
                // Code 16 reads one binder and turns it into a RemoteProcess. A matching local
                // object is used directly, any other binder is stored in the remote field of a new
                // RemoteProcessProxy, and a null binder leaves remoteProcess null.
                RemoteProcessHolder holder = new RemoteProcessHolder();
                IBinder binder = parcel.readStrongBinder();
                int version = ProcessCodes.version;
                RemoteProcess rp = null;
                if (binder != null) {
                    // queryLocalInterface returns an object only when the binder is local to this
                    // process and registered under that descriptor. For a binder from another
                    // process it returns null, which routes to the proxy branch.
                    IInterface iface = binder.queryLocalInterface("moe.shizuku.server.IRemoteProcess");
                    // The instanceof test also sends a local object of some other type to the
                    // proxy path instead of letting a cast fail.
                    if (iface != null && iface instanceof RemoteProcess) {
                        rp = ((RemoteProcess) iface);
                    } else {
                        rp = new RemoteProcessProxy();
                        ((RemoteProcessProxy) rp).remote = binder;
                    }
                }
                holder.remoteProcess = rp;
                return holder;
            }
            case 17: {
                // Code 17 reads two longs, least significant half first. If either half is zero
                // the result is null, so a token written with one zero half comes back as null.
                // Example: 5 followed by 0 yields null.
                long leastSigBits = parcel.readLong();
                long mostSigBits = parcel.readLong();
                if (leastSigBits == 0L || mostSigBits == 0L) {
                    return null;
                }
                return new UnguessableToken(leastSigBits, mostSigBits, 0);
            }
            case 18: {
                // Code 18 starts the tagged format shared by the remaining codes. beginHeader
                // returns the end position of the object, and the loop reads one field header per
                // pass until the position reaches it. Fields absent from the parcel keep the
                // initial values set here.
                int payloadCounter = 0;
                ArrayList<ConfigRecord> dataList = null;
                int recordListHeader = SafeParcelReader.beginHeader(parcel);
                while (parcel.dataPosition() < recordListHeader) {
                    int segmentHeader = parcel.readInt();
                    // The char cast keeps the low 16 bits of the header as the field id; the full
                    // header int is still passed to each SafeParcelReader call, which reads the
                    // field from it.
                    switch ((char) segmentHeader) {
                        case 0x1:
                            payloadCounter = SafeParcelReader.readIntField(parcel, segmentHeader);
                            break;
                        case 0x2:
                            dataList = SafeParcelReader.createTypedList(parcel, segmentHeader, ConfigRecord.CREATOR);
                            break;
                        default:
                            // Unknown field ids are skipped rather than rejected, so an object
                            // carrying ids not listed here still parses.
                            SafeParcelReader.skipField(parcel, segmentHeader);
                    }
                }
                // This is called once the loop has reached the end value from beginHeader, and it
                // is passed that same value.
                SafeParcelReader.finishHeader(parcel, recordListHeader);
                // A repeated field id overwrites the earlier value, so the last occurrence wins. A
                // missing list field leaves dataList null rather than empty.
                return new ItemListPayload(payloadCounter, dataList);
            }
            case 19: {
                int requestParam = 0;
                int sequenceOffset = 0;
                Intent nestedIntent = null;
                // Code 19 holds two ints and an optional Intent; when fields are missing the
                // result is 0, 0 and null.
                int container2 = SafeParcelReader.beginHeader(parcel);
                while (parcel.dataPosition() < container2) {
                    int tagValue = parcel.readInt();
                    switch ((char) tagValue) {
                        case 0x1:
                            requestParam = SafeParcelReader.readIntField(parcel, tagValue);
                            break;
                        case 0x2:
                            sequenceOffset = SafeParcelReader.readIntField(parcel, tagValue);
                            break;
                        case 0x3:
                            nestedIntent = (Intent) SafeParcelReader.createParcelable(parcel, tagValue, Intent.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, tagValue);
                    }
                }
                SafeParcelReader.finishHeader(parcel, container2);
                return new IntentPayload(requestParam, sequenceOffset, nestedIntent);
            }
            case 20: {
                // Code 20 builds a GoogleSignInAccount from field ids 1 to 12. Each value is null,
                // 0 or 0L when its field is absent.
                int accountType = 0;
                String email = null;
                String idToken = null;
                String serverAuthCode = null;
                String displayName = null;
                Uri photoUrl = null;
                String id = null;
                String familyName = null;
                ArrayList<Scope> grantedScopes = null;
                String account = null;
                String grantType = null;
                long expirationTimeSecs = 0L;
                int accHeader = SafeParcelReader.beginHeader(parcel);
                while (parcel.dataPosition() < accHeader) {
                    int marker = parcel.readInt();
                    switch ((char) marker) {
                        case 0x1:
                            accountType = SafeParcelReader.readIntField(parcel, marker);
                            break;
                        case 0x2:
                            email = SafeParcelReader.readStringField(parcel, marker);
                            break;
                        case 0x3:
                            idToken = SafeParcelReader.readStringField(parcel, marker);
                            break;
                        case 0x4:
                            serverAuthCode = SafeParcelReader.readStringField(parcel, marker);
                            break;
                        case 0x5:
                            displayName = SafeParcelReader.readStringField(parcel, marker);
                            break;
                        case 0x6:
                            photoUrl = (Uri) SafeParcelReader.createParcelable(parcel, marker, Uri.CREATOR);
                            break;
                        case 0x7:
                            id = SafeParcelReader.readStringField(parcel, marker);
                            break;
                        case 0x8:
                            // Field 8 is the only long in this object; the constructor takes it
                            // between id and familyName, matching the field-id order.
                            expirationTimeSecs = SafeParcelReader.readLongField(parcel, marker);
                            break;
                        case 0x9:
                            familyName = SafeParcelReader.readStringField(parcel, marker);
                            break;
                        case 0xa:
                            // Scopes arrive as a typed list decoded with Scope.CREATOR; an absent
                            // field gives null, not an empty list.
                            grantedScopes = SafeParcelReader.createTypedList(parcel, marker, Scope.CREATOR);
                            break;
                        case 0xb:
                            account = SafeParcelReader.readStringField(parcel, marker);
                            break;
                        case 0xc:
                            grantType = SafeParcelReader.readStringField(parcel, marker);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, marker);
                    }
                }
                SafeParcelReader.finishHeader(parcel, accHeader);
                return new GoogleSignInAccount(accountType, email, idToken, serverAuthCode, displayName, photoUrl, id, expirationTimeSecs, familyName, grantedScopes, account, grantType);
            }
            case 21: {
                // Code 21 holds one string and one string list, both null when absent.
                String categoryId = null;
                ArrayList<String> tokenList = null;
                int strHeader = SafeParcelReader.beginHeader(parcel);
                while (parcel.dataPosition() < strHeader) {
                    int fieldType = parcel.readInt();
                    switch ((char) fieldType) {
                        case 0x1:
                            // Field 1 is read by hand rather than through a helper. The size comes
                            // from the header, and the start of the data is recorded so the
                            // position can be set past the field afterwards.
                            int elemSize = SafeParcelReader.readFieldSize(parcel, fieldType);
                            int endPos = parcel.dataPosition();
                            // A zero-size field means the list was written as null, and continue
                            // goes straight to the next loop pass because there are no bytes to
                            // skip.
                            if (elemSize == 0) {
                                tokenList = null;
                                continue;
                            }
                            tokenList = parcel.createStringArrayList();
                            // Seeking to endPos + elemSize, rather than trusting where
                            // createStringArrayList stopped, keeps the loop aligned with the
                            // declared field size. Example: data starting at 64 with a size of 20
                            // leaves the position at 84.
                            parcel.setDataPosition(endPos + elemSize);
                            break;
                        case 0x2:
                            categoryId = SafeParcelReader.readStringField(parcel, fieldType);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, fieldType);
                    }
                }
                SafeParcelReader.finishHeader(parcel, strHeader);
                return new StringListHolder(categoryId, tokenList);
            }
            case 22: {
                // Code 22 combines an int with a PendingPayload and a BinderPayload, the classes
                // that codes 26 and 25 build here; either is null if its field is absent.
                int version = 0;
                PendingPayload pendingPayload = null;
                BinderPayload binderPayload = null;
                int transportContextHeader = SafeParcelReader.beginHeader(parcel);
                while (parcel.dataPosition() < transportContextHeader) {
                    int fieldID = parcel.readInt();
                    char fieldCode = (char) fieldID;
                    switch (fieldCode) {
                        case 0x1:
                            version = SafeParcelReader.readIntField(parcel, fieldID);
                            break;
                        case 0x2:
                            pendingPayload = (PendingPayload) SafeParcelReader.createParcelable(parcel, fieldID, PendingPayload.CREATOR);
                            break;
                        case 0x3:
                            binderPayload = (BinderPayload) SafeParcelReader.createParcelable(parcel, fieldID, BinderPayload.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, fieldID);
                    }
                }
                SafeParcelReader.finishHeader(parcel, transportContextHeader);
                return new CombinedPayload(version, pendingPayload, binderPayload);
            }
            case 23: {
                // index2 starts at -1 rather than 0, so a parcel without field 9 yields -1 for it,
                // while the other absent fields give 0, 0L or null.
                int index2 = -1;
                int maxStorageSize = 0;
                int loadBatchSize = 0;
                int criticalSize = 0;
                int reservedSpace = 0;
                long eventMaxAge = 0;
                long param6 = 0L;
                String endpoint = null;
                String apiKey = null;
                int packageId = SafeParcelReader.beginHeader(parcel);
                while (parcel.dataPosition() < packageId) {
                    int instruction = parcel.readInt();
                    // The do-while(false) wrapper makes each continue leave only this inner loop,
                    // because continue jumps to the false condition. Control then returns to the
                    // outer while, so each continue acts like a break. Example: a header with id 3
                    // sets criticalSize, and the outer loop reads the next header.
                    do {
                        switch ((char) instruction) {
                            case 0x1:
                                maxStorageSize = SafeParcelReader.readIntField(parcel, instruction);
                                continue;
                            case 0x2:
                                loadBatchSize = SafeParcelReader.readIntField(parcel, instruction);
                                continue;
                            case 0x3:
                                criticalSize = SafeParcelReader.readIntField(parcel, instruction);
                                continue;
                            case 0x4:
                                eventMaxAge = SafeParcelReader.readLongField(parcel, instruction);
                                continue;
                            case 0x5:
                                param6 = SafeParcelReader.readLongField(parcel, instruction);
                                continue;
                            case 0x6:
                                endpoint = SafeParcelReader.readStringField(parcel, instruction);
                                continue;
                            case 0x7:
                                apiKey = SafeParcelReader.readStringField(parcel, instruction);
                                continue;
                            case 0x8:
                                reservedSpace = SafeParcelReader.readIntField(parcel, instruction);
                                continue;
                            case 0x9:
                                index2 = SafeParcelReader.readIntField(parcel, instruction);
                                continue;
                            default:
                                SafeParcelReader.skipField(parcel, instruction);
                        }
                    } while (false);
                }
                SafeParcelReader.finishHeader(parcel, packageId);
                // Constructor arguments follow field-id order, 1 through 9.
                return new ConfigRecord(maxStorageSize, loadBatchSize, criticalSize, eventMaxAge, param6, endpoint, apiKey, reservedSpace, index2);
            }
            case 24: {
                int intValue = 0;
                // Code 24 uses nested ifs instead of a switch, with the same effect: id 1 is an
                // int, 2 an Account, 3 an int, 4 a GoogleSignInAccount, and any other id is
                // skipped.
                Account account2 = null;
                int sessionFlag = 0;
                GoogleSignInAccount signInAccount = null;
                int dataHeader = SafeParcelReader.beginHeader(parcel);
                while (parcel.dataPosition() < dataHeader) {
                    int segmentLength = parcel.readInt();
                    char tag = (char) segmentLength;
                    if (tag != 0x1) {
                        if (tag != 0x2) {
                            if (tag != 0x3) {
                                if (tag != 0x4) {
                                    SafeParcelReader.skipField(parcel, segmentLength);
                                } else {
                                    // The nested account is decoded from its own field, so it is
                                    // the same class that code 20 builds.
                                    signInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, segmentLength, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                sessionFlag = SafeParcelReader.readIntField(parcel, segmentLength);
                            }
                        } else {
                            account2 = (Account) SafeParcelReader.createParcelable(parcel, segmentLength, Account.CREATOR);
                        }
                    } else {
                        intValue = SafeParcelReader.readIntField(parcel, segmentLength);
                    }
                }
                SafeParcelReader.finishHeader(parcel, dataHeader);
                return new AccountPayload(intValue, account2, sessionFlag, signInAccount);
            }
            case 25: {
                // Code 25 maps id 1 to an int, 2 to a binder, 3 to a PendingPayload, and 4 and 5
                // to booleans.
                int version = 0;
                IBinder binder = null;
                PendingPayload pendingPayload = null;
                boolean isActive2 = false;
                boolean isActive = false;
                int endPosition = SafeParcelReader.beginHeader(parcel);
                while (parcel.dataPosition() < endPosition) {
                    int location = parcel.readInt();
                    char typeVal = (char) location;
                    if (typeVal != 0x1) {
                        if (typeVal != 0x2) {
                            if (typeVal != 0x3) {
                                if (typeVal != 0x4) {
                                    if (typeVal != 0x5) {
                                        SafeParcelReader.skipField(parcel, location);
                                    } else {
                                        isActive = SafeParcelReader.readBooleanField(parcel, location);
                                    }
                                } else {
                                    isActive2 = SafeParcelReader.readBooleanField(parcel, location);
                                }
                            } else {
                                pendingPayload = (PendingPayload) SafeParcelReader.createParcelable(parcel, location, PendingPayload.CREATOR);
                            }
                        } else {
                            // The binder is stored raw; unlike code 16, no local-interface lookup
                            // or proxy wrapping happens here.
                            binder = SafeParcelReader.readBinderField(parcel, location);
                        }
                    } else {
                        version = SafeParcelReader.readIntField(parcel, location);
                    }
                }
                SafeParcelReader.finishHeader(parcel, endPosition);
                // isActive2 holds field 4 and isActive holds field 5, and the constructor takes
                // field 4's value before field 5's.
                return new BinderPayload(version, binder, pendingPayload, isActive2, isActive);
            }
            case 26: {
                // Code 26 maps id 1 to operation, 2 to id2, 3 to a PendingIntent, 4 to a string
                // and 5 to an optional int.
                PendingIntent url = null;
                int operation = 0;
                String description = null;
                int id2 = 0;
                // userId is a boxed Integer so that an absent or zero-size field 5 can be told
                // apart from a written 0.
                Integer userId = null;
                int authPendingIntent = SafeParcelReader.beginHeader(parcel);
                while (parcel.dataPosition() < authPendingIntent) {
                    int tag2 = parcel.readInt();
                    switch ((char) tag2) {
                        case 0x1:
                            operation = SafeParcelReader.readIntField(parcel, tag2);
                            break;
                        case 0x2:
                            id2 = SafeParcelReader.readIntField(parcel, tag2);
                            break;
                        case 0x3:
                            url = (PendingIntent) SafeParcelReader.createParcelable(parcel, tag2, PendingIntent.CREATOR);
                            break;
                        case 0x4:
                            description = SafeParcelReader.readStringField(parcel, tag2);
                            break;
                        case 0x5:
                            // For field 5, a size of 0 means null and continue moves on to the
                            // next header. Any other size must be exactly 4, which assertFieldSize
                            // checks before the int is read. Example: size 4 with the value 10
                            // gives userId 10.
                            int recordSize = SafeParcelReader.readFieldSize(parcel, tag2);
                            if (recordSize == 0) {
                                userId = null;
                                continue;
                            }
                            SafeParcelReader.assertFieldSize(parcel, recordSize, 4);
                            userId = parcel.readInt();
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, tag2);
                    }
                }
                SafeParcelReader.finishHeader(parcel, authPendingIntent);
                return new PendingPayload(operation, id2, url, description, userId);
            }
            case 27: {
                // Code 27 maps id 1 to the long createdAt, id 2 to an int and id 3 to the long
                // counter.
                long createdAt = 0L;
                long counter = 0L;
                int field = 0;
                int cbHeader = SafeParcelReader.beginHeader(parcel);
                while (parcel.dataPosition() < cbHeader) {
                    int currentMarker = parcel.readInt();
                    char fieldTag = (char) currentMarker;
                    if (fieldTag != 0x1) {
                        if (fieldTag != 0x2) {
                            if (fieldTag != 0x3) {
                                SafeParcelReader.skipField(parcel, currentMarker);
                            } else {
                                counter = SafeParcelReader.readLongField(parcel, currentMarker);
                            }
                        } else {
                            field = SafeParcelReader.readIntField(parcel, currentMarker);
                        }
                    } else {
                        createdAt = SafeParcelReader.readLongField(parcel, currentMarker);
                    }
                }
                SafeParcelReader.finishHeader(parcel, cbHeader);
                // The constructor takes the int between the two longs, so the arguments follow ids
                // 1, 2 and 3.
                return new TimedRecord(createdAt, field, counter);
            }
            case 28: {
                // Code 28 holds an int, two booleans read through readBooleanField, and two more
                // ints; absent fields give 0 or false.
                int version = 0;
                boolean activeFlag = false;
                boolean available = false;
                int positionDescription = 0;
                int playbackCommand = 0;
                int recordHeader = SafeParcelReader.beginHeader(parcel);
                while (parcel.dataPosition() < recordHeader) {
                    int itemCount = parcel.readInt();
                    switch ((char) itemCount) {
                        case 0x1:
                            version = SafeParcelReader.readIntField(parcel, itemCount);
                            break;
                        case 0x2:
                            activeFlag = SafeParcelReader.readBooleanField(parcel, itemCount);
                            break;
                        case 0x3:
                            available = SafeParcelReader.readBooleanField(parcel, itemCount);
                            break;
                        case 0x4:
                            positionDescription = SafeParcelReader.readIntField(parcel, itemCount);
                            break;
                        case 0x5:
                            playbackCommand = SafeParcelReader.readIntField(parcel, itemCount);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, itemCount);
                    }
                }
                SafeParcelReader.finishHeader(parcel, recordHeader);
                return new FlagRecord(version, activeFlag, available, positionDescription, playbackCommand);
            }
            // Any type outside 0 to 28 lands here and builds an EventRecord. Field id 1 has no
            // case, so it is skipped like any unknown id.
            default: {
                String confirmation = null;
                String displayDate = null;
                ParcelableEvent event = null;
                String level = null;
                NestedPayload nested = null;
                // Three NestedPayload fields, ids 8, 10 and 12, share one creator and differ only
                // by their id.
                NestedPayload last = null;
                NestedPayload currentReport = null;
                boolean userReleasedState = false;
                long rawTimestamp = 0L;
                long confirmationTimestamp = 0L;
                long displayTimestamp = 0L;
                int startPos = SafeParcelReader.beginHeader(parcel);
                while (parcel.dataPosition() < startPos) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 0x2:
                            confirmation = SafeParcelReader.readStringField(parcel, header);
                            break;
                        case 0x3:
                            displayDate = SafeParcelReader.readStringField(parcel, header);
                            break;
                        case 0x4:
                            event = (ParcelableEvent) SafeParcelReader.createParcelable(parcel, header, ParcelableEvent.CREATOR);
                            break;
                        case 0x5:
                            rawTimestamp = SafeParcelReader.readLongField(parcel, header);
                            break;
                        case 0x6:
                            userReleasedState = SafeParcelReader.readBooleanField(parcel, header);
                            break;
                        case 0x7:
                            level = SafeParcelReader.readStringField(parcel, header);
                            break;
                        case 0x8:
                            nested = (NestedPayload) SafeParcelReader.createParcelable(parcel, header, NestedPayload.CREATOR);
                            break;
                        case 0x9:
                            confirmationTimestamp = SafeParcelReader.readLongField(parcel, header);
                            break;
                        case 0xa:
                            last = (NestedPayload) SafeParcelReader.createParcelable(parcel, header, NestedPayload.CREATOR);
                            break;
                        case 0xb:
                            displayTimestamp = SafeParcelReader.readLongField(parcel, header);
                            break;
                        case 0xc:
                            currentReport = (NestedPayload) SafeParcelReader.createParcelable(parcel, header, NestedPayload.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                    }
                }
                SafeParcelReader.finishHeader(parcel, startPos);
                // Constructor arguments follow field-id order from 2 to 12.
                return new EventRecord(confirmation, displayDate, event, rawTimestamp, userReleasedState, level, nested, confirmationTimestamp, last, displayTimestamp, currentReport);
            }
        }
    }

    /**
     * Allocates an array of the class that createFromParcel builds for the same type, so
     * typed-array reads get the element type they expect. These branches must stay in step with
     * createFromParcel, including the default. A negative size throws NegativeArraySizeException.
     */
    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new ActivityResult[size];
            case 1:
                return new BinderContainer[size];
            case 2:
                return new IntValue[size];
            case 3:
                return new IAndroidInfo[size];
            case 4:
                return new IApkInfo[size];
            case 5:
                return new IDeviceInfo[size];
            case 6:
                return new ParcelWrapper[size];
            case 7:
                return new ParcelImpl[size];
            case 8:
                return new Fling[size];
            case 9:
                return new Selection[size];
            case 10:
                return new LongValue[size];
            case 11:
                return new StateA[size];
            case 12:
                return new StateB[size];
            case 13:
                return new StateC[size];
            case 14:
                return new StateD[size];
            case 15:
                return new StateE[size];
            case 16:
                return new RemoteProcessHolder[size];
            case 17:
                return new UnguessableToken[size];
            case 18:
                return new ItemListPayload[size];
            case 19:
                return new IntentPayload[size];
            case 20:
                return new GoogleSignInAccount[size];
            case 21:
                return new StringListHolder[size];
            case 22:
                return new CombinedPayload[size];
            case 23:
                return new ConfigRecord[size];
            case 24:
                return new AccountPayload[size];
            case 25:
                return new BinderPayload[size];
            case 26:
                return new PendingPayload[size];
            case 27:
                return new TimedRecord[size];
            case 28:
                return new FlagRecord[size];
            default:
                // This is the same fallback as the default branch of createFromParcel, so any
                // unknown code pairs EventRecord objects with an EventRecord array.
                return new EventRecord[size];
        }
    }
}
