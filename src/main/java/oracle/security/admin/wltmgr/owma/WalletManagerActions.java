/*
 * Runs the wallet commands as chains of modal dialogs against one OwmoWalletClient, which the
 * constructor takes from the tree component and every action then shares. Commands that act on a
 * selected item read the type string of the first selection, parse an index after a "CERT" or
 * "TC:" prefix, and check it against the wallet's counts before calling the wallet. Save commands
 * end in saveWalletTo, which stores the wallet and then writes cwallet.sso when autologin is on.
 * Close, exit and the discard check go through offerSaveAndResetWallet. Export commands build text
 * and pass it to writeFile inside a loop that repeats while the user agrees to retry.
 */
package oracle.security.admin.wltmgr.owma;

import java.awt.FileDialog;
import java.io.File;

import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.security.admin.wltmgr.owmo.CertificateInfo;
import oracle.security.admin.wltmgr.owmo.PasswordChecker;
import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.security.admin.wltmgr.ui.CreateCertReqDialog;
import oracle.security.admin.wltmgr.ui.IntInputDialog;
import oracle.security.admin.wltmgr.ui.PasswordDialog;
import oracle.security.admin.wltmgr.ui.ChangePasswordDialog;
import oracle.security.admin.wltmgr.ui.OptionsPanel;
import oracle.security.admin.wltmgr.ui.CredentialsDialog;
import oracle.security.admin.wltmgr.ui.PasswordPromptDialog;
import oracle.security.admin.wltmgr.ui.NewWalletDialog;
import oracle.security.admin.wltmgr.ui.ThreeFieldDialog;
import oracle.security.admin.wltmgr.ui.OptionDialog;
import oracle.security.admin.wltmgr.ui.TwoFieldDialog;
import oracle.security.admin.wltmgr.ui.WalletPropertyObject;
import oracle.security.admin.wltmgr.ui.DeleteWalletDialog;
import oracle.security.admin.wltmgr.ui.PasteTextDialog;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

/**
 * Carries out the wallet menu commands on the wallet client held by the tree component. Each
 * action runs its dialogs, calls the wallet, and reports through the status line or a warning. It
 * then enables every menu and passes two lists to disable, wallet menu and certificate menu
 * commands, chosen by the new wallet state. The dialogs used here report isCancelled() as true
 * when the user backs out, so every prompt loop runs while it is false. A rejected input reopens
 * the same dialog with setVisible(true).
 */
public class WalletManagerActions extends WalletCommandHandler {
    /**
     * the opened wallet
     */
    protected OwmoWalletClient wallet;
    /**
     * Caps the password attempts in openWallet and in the password loop of downloadWallet. The
     * counter goes up before each load, so failures 1 and 2 lead to the retry prompt, and failure
     * 3 shows the warning and returns without asking again.
     */
    public static final int MAX_ATTEMPTS = 3;

    /**
     * Parses the index that follows the given prefix in a selection type.
     * Returns -1 if no index can be read.
     */
    private int parseIndex(String type, String prefix) {
        // Yields -1 unless the type starts with the prefix and the rest, after trimming, parses as
        // an int. For example, "CERT 2" with prefix "CERT" leaves " 2", which trims to "2" and
        // gives 2. "TC:1" fails startsWith and stays -1. "CERTx" throws NumberFormatException,
        // which is traced and gives -1. A null type throws on startsWith and takes the same catch
        // path.
        int index = -1;

        try {
            if (type.startsWith(prefix)) {
                String strIndex = type.substring(prefix.length()).trim();
                index = (Integer.parseInt(strIndex));
            }
        } catch (Exception exc) {
            traceCommand("Exception : " + exc.toString());
        }

        return index;
    }

    /**
     * Close the wallet.
     */
    private void offerSaveAndResetWallet() {
        // Every path ends in resetWallet, so the in-memory wallet is cleared even when the user
        // declines to save. A save that fails inside saveWalletTo reopens the save-as chooser, and
        // the reset runs only after that chain returns.
        String walletDir;

        // Check if the wallet has been initialized. If so, offer to save it
        // before it is closed.
        if (wallet.isWalletReady()) {
            // The save prompt appears only when isSaved() returns false. When it returns
            // true, only the autologin file is written.
            if (!wallet.isSaved()) {
                // Declining this prompt skips all saving, so the reset below drops the unsaved
                // changes.
                if (confirmAction(messages.getMessage("1635", false))) {
                    walletDir = wallet.getWalletLocation();
                    traceCommand("CloseSession: " + walletDir);

                    // When wallet files already sit at the current location, a second prompt
                    // chooses between overwriting them there and picking another directory through
                    // saveWalletAs. With no files there, the chooser opens directly.
                    if (hasWalletFiles(walletDir)) {
                        if (confirmAction(messages.getMessage("1636", false))) {
                            saveWalletTo(walletDir);
                        } else {
                            saveWalletAs();
                        }
                    } else {
                        saveWalletAs();
                    }
                }
            } else {
                walletDir = wallet.getWalletLocation();
                traceCommand("Wallet Directory:" + walletDir + ":");

                // A wallet that has no location yet, null or empty, gets no cwallet.sso here even
                // with autologin on.
                if ((walletDir != null) && (walletDir.length() > 0)) {
                    // Before saving make sure autologin is requested by the
                    // user.
                    if (treeAppComponent.isAutologinEnabled()) {
                        saveSsoWallet(walletDir);
                    }
                }
            }
        }

        // Now, reset the wallet in any case
        wallet.resetWallet();
    }

    /**
     * Save the wallet with a new name
     */
    protected void saveWalletAs() {
        // Checks readiness, then picks the chooser's start directory. It begins at the current
        // location, or hands over to saveAsDefaultWallet when there is none. The chosen directory
        // is confirmed for overwrite and written by saveWalletTo.
        String walletDir;

        traceCommand("Save as..");

        if (!wallet.isWalletReady()) {
            showWarning(messages.getMessage("1608", false));

            return;
        }

        walletDir = wallet.getWalletLocation();

        // Without a current location there is nothing to start the chooser from, so
        // saveAsDefaultWallet starts it at the default wallet path.
        if ((walletDir == null) || (walletDir.length() <= 0)) {
            // No wallet location whatsoever..
            saveAsDefaultWallet();

            return;
        }

        // chooseDirectory returns null when anything in the dialog call throws. Both null and an
        // empty path end the command with no message.
        walletDir = chooseDirectory(walletDir);
        traceCommand("Save as: walletDir: " + walletDir);

        if ((walletDir == null) || (walletDir.length() <= 0)) {
            return;
        }

        // Declining the overwrite prompt calls saveWalletAs again and reopens the chooser. Each
        // refusal adds one call level, until the user picks a directory without wallet files,
        // accepts the overwrite, or backs out of the chooser.
        if (hasWalletFiles(walletDir)) {
            if (confirmAction(messages.getMessage("1615", false))) {
                saveWalletTo(walletDir);
            } else {
                saveWalletAs();
            }
        } else {
            saveWalletTo(walletDir);
        }
    }

    /**
     * Test if a given directory exists.
     */
    public boolean directoryExists(String directory) {
        // File.exists is true for any file-system entry of that name, not only for a directory.
        if (directory == null) {
            return false;
        }

        return (new File(directory)).exists();
    }

    /**
     * Writes the selected certificate request, base64 encoded, to a file the user picks. The index
     * must fall within the key-pair entries, and that entry must hold a request or a certificate.
     */
    protected void exportCertRequest() {
        String b64Cert; // string version of the Request
        String walletDir; // directory to store the file
        String walletFile; // Filename of the code
        FileDialog fd;
        int code;

        // A negative index means getCertRequestIndex has already shown its warning, so the method
        // returns silently.
        int selectedIndex = getCertRequestIndex();

        if (selectedIndex < 0) {
            return;
        } else if (selectedIndex >= wallet.getKeyPairEntryCount()) {
            showWarning(messages.getMessage("1408", false));

            return;
        } else if ((wallet.getItemState(selectedIndex) != OwmoWalletClient.STATE_CERT_REQUEST) &&
                   (wallet.getItemState(selectedIndex) != OwmoWalletClient.STATE_CERTIFICATE)) {
            showWarning(messages.getMessage("1408", false));

            return;
        }

        fd = new FileDialog(frame,
                            messages.getMessage("1657", false), FileDialog.SAVE);

        walletDir = wallet.getWalletLocation();

        // With a null location the dialog keeps its own default directory.
        if (walletDir != null) {
            fd.setDirectory(walletDir);
        }

        // Each pass shows the save dialog, reads the request text again and asks writeFile to
        // store it. A code of 0 reports success and -2 clears the status line. Both end the
        // command. Any other code asks whether to retry, and declining ends the loop with no
        // further message.
        do {
            fd.show();

            b64Cert = wallet.getCertRequestBase64(selectedIndex);
            walletDir = fd.getDirectory();
            walletFile = fd.getFile();
            code = wallet.writeFile(b64Cert, walletDir, walletFile);

            if (code == 0) { // everything went without errors.
                showStatus(messages.getMessage("1658", false));

                return;
            } else if (code == -2) {
                showStatus("");

                return;
            }
        } while (confirmWithSuffix(messages.getMessage("1659", false)));
    }

    /**
     * Check if the given wallet directory contains autologin enabled.
     */
    public boolean hasSsoWallet(String walletDir) {
        // The test uses canRead, so a cwallet.sso that exists but cannot be read counts as absent.
        // openWallet uses this result to set the initial autologin state.
        File ssoWallet;

        if (walletDir == null) {
            return false;
        }

        ssoWallet = new File(walletDir, "cwallet.sso");

        return ssoWallet.canRead();
    }

    /**
     * Returns true only when installB64Cert accepts the text as a trusted point with status 0. A
     * null from the prompt means the user backed out and shows nothing. An empty string means the
     * prompt produced no usable text, and that case is warned about. installCertificate also calls
     * this method when a certificate install returns -1.
     */
    protected boolean importTrustedCert() {
        boolean addCertificate = false;
        String cert = promptForCertificate(messages.getMessage("1646", false));

        if (cert == null) {
            return false;
        } else if (cert.length() <= 0) {
            showWarning(messages.getMessage("1647", false));

            return false;
        }

        // "NZDST_CLEAR_PTP" is the type tag for a trusted point. installCertificate passes
        // "NZDST_CERTIFICATE" for a user certificate instead.
        if (wallet.installB64Cert("NZDST_CLEAR_PTP", cert) == 0) {
            addCertificate = true;

            if (addCertificate) {
                // The menu state follows the wallet content. There are three cases: no key-pair
                // entries; entries but getUserCertificateCount() of zero; or both present.
                if (wallet.getKeyPairEntryCount() == 0) { // empty wallet
                    // With no key-pair entries, WALLET_NEW, WALLET_OPEN and WALLET_UPLOAD are
                    // disabled, as are the six certificate commands that need an entry. Creating a
                    // request and the trusted-certificate commands stay enabled.
                    String[] walletCommands = getEmptyWalletCommands();
                    String[] disableCommands = {
                        "CERT_REM_CR",
                        "CERT_IMP",
                        "CERT_REM_USERCERT",
                        "CERT_EXP_UC",
                        "CERT_EXP_CR",
                        "CERT_EXP_WALLET"
                    };

                    treeAppComponent.enableAllMenus();
                    treeAppComponent.disableCommands(walletCommands,
                                                           disableCommands);
                } else if (wallet.getUserCertificateCount() == 0) {
                    // Entries exist but none holds a user certificate yet. Upload stays disabled,
                    // and every certificate command is enabled.
                    String[] walletCommands = getEmptyWalletCommands();
                    String[] disableCommands = {};

                    treeAppComponent.enableAllMenus();
                    treeAppComponent.disableCommands(walletCommands,
                                                           disableCommands);
                } else {
                    // With at least one user certificate, only WALLET_NEW and WALLET_OPEN are
                    // disabled, so upload becomes available.
                    String[] walletCommands = getDefaultCommands();
                    String[] disableCommands = {};

                    treeAppComponent.enableAllMenus();
                    treeAppComponent.disableCommands(walletCommands,
                                                           disableCommands);
                }

                // The tree is expanded after the menu update so the new trusted certificate shows
                // under the wallet node.
                treeAppComponent.expandWalletNode();
                showStatus(messages.getMessage("1648", false));
            }
        } else {
            showWarning(messages.getMessage("1647", false));

            return false;
        }

        return addCertificate;
    }

    /**
     * Lists the eight commands that act on an open wallet. deleteWallet passes them as the wallet
     * commands to disable, which leaves WALLET_NEW and WALLET_OPEN enabled. A new array is built
     * on each call.
     */
    protected String[] getWalletCommands() {
        String[] walletCommands = new String[8];
        walletCommands[0] = "WALLET_CLOSE";
        walletCommands[1] = "WALLET_SAVE";
        walletCommands[2] = "WALLET_SAVE_AS";
        walletCommands[3] = "WALLET_SAVE_SYS";
        walletCommands[4] = "WALLET_DEL";
        walletCommands[5] = "WALLET_PASS";
        walletCommands[6] = "WALLET_UPLOAD";
        walletCommands[7] = "WALLET_EXP_SSO";

        return walletCommands;
    }

    /**
     * Deletes the user certificate of the selected key-pair entry after confirmation. Only an
     * entry with a certificate qualifies; any other state gets the same warning as an out-of-range
     * index.
     */
    protected void removeUserCert() {
        // The index comes from the "CERT" selection type. A negative value has already been warned
        // about by getCertSelectionIndex.
        int selectedIndex = getCertSelectionIndex();

        if (selectedIndex < 0) {
            return;
        } else if (selectedIndex >= wallet.getKeyPairEntryCount()) {
            showWarning(messages.getMessage("1409", false));

            return;
        } else if (wallet.getItemState(selectedIndex) != OwmoWalletClient.STATE_CERTIFICATE) {
            showWarning(messages.getMessage("1409", false));

            return;
        }

        if (!confirmDiscard(messages.getMessage("1650", false))) {
            return;
        }

        // A false result leaves the wallet as it was, and the menus are not touched.
        if (!wallet.deleteCertByKeyPairCount(selectedIndex)) {
            showWarning(messages.getMessage("1651", false));

            return;
        }

        // Counts are refreshed before getUserCertificateCount decides which commands to disable.
        wallet.refreshKeyPairCounts();

        // Only two menu states are chosen here. With no user certificate left, upload is disabled
        // again; otherwise the default set applies.
        if (wallet.getUserCertificateCount() == 0) {
            String[] walletCommands = getEmptyWalletCommands();
            String[] disableCommands = {};

            treeAppComponent.enableAllMenus();
            treeAppComponent.disableCommands(walletCommands,
                                                   disableCommands);
        } else {
            String[] walletCommands = getDefaultCommands();
            String[] disableCommands = {};

            treeAppComponent.enableAllMenus();
            treeAppComponent.disableCommands(walletCommands,
                                                   disableCommands);
        }

        treeAppComponent.expandWalletNode();
    }

    /**
     * Finds the index of the selected trusted certificate in the selection
     * associated with the tree component context
     */
    private int getTcSelectionIndex() {
        // Reads only the first selection. Its type must be "TC:" followed by a number, so "TC:3"
        // gives 3, while "TC3" or "CERT1" gives -1 with a warning. The current selection component
        // is cleared after parsing, whether or not an index was found. Any exception from the
        // selection manager shows the same warning.
        int index = -1;

        try {
            Selection select[] = treeAppComponent.getSelectionManager()
                                                                             .getAllSelections();

            if ((select == null) || (select.length <= 0) ||
                (select[0] == null)) {
                traceCommand("Unable to read TC selection");
                showWarning(messages.getMessage("1649", false));

                return index;
            }

            index = parseTcIndex(select[0].getType(), "TC");

            if (index < 0) {
                showWarning(messages.getMessage("1649", false));
            }

            traceCommand("Selected TC index= " + index);
            treeAppComponent.setCurrentSelectionComponent(null);
        } catch (Exception e) {
            traceCommand("Exception : " + e.toString());
            showWarning(messages.getMessage("1649", false));

            return index;
        }

        return index;
    }

    /**
     * Asks for the wallet password and deletes only after matchesPassword accepts it. A match
     * always ends the method. A mismatch offers a retry, and declining leaves the loop with the
     * wallet untouched.
     */
    protected void deleteWallet() {
        DeleteWalletDialog pass = null;
        String walletDir = wallet.getWalletLocation();
        String password = null;

        // Refuses to start unless ewallet.p12 or ewallet.der can be read in the current location.
        // The location is appended to the warning.
        if (!hasWalletFiles(walletDir)) {
            showWarning(messages.getMessage("1621", false) + walletDir);

            return;
        }

        pass = new DeleteWalletDialog(frame,
                                        messages.getMessage("1622", false));
        // The dialog is given the location so it can show which wallet will be removed.
        pass.setWalletLocation(walletDir);
        pass.show();

        // The loop keeps going while isCancelled() is false, true being the back-out signal. A wrong
        // password therefore leads to a retry prompt instead of ending, and declining that prompt
        // breaks out.
        while (!pass.isCancelled()) {
            password = pass.getPasswordText();

            // Deletion goes ahead only when matchesPassword accepts the entered text. Every
            // outcome inside this branch returns.
            if (wallet.matchesPassword(password) == true) {
                // The files are checked again after the password step. If they can no longer be
                // read, only the warning below is shown and nothing is cleared.
                if (hasEwalletFiles(walletDir)) {
                    // Order matters: the wallet data is cleared, then cwallet.sso is removed, then
                    // the in-memory wallet is reset, and only then are the menus set to the
                    // no-wallet state.
                    wallet.clearWalletData();

                    // A failed autologin removal only warns. The reset and the menu change still
                    // go ahead.
                    if (!disableAutoLogin()) {
                        showWarning(messages.getMessage("1620", false));
                    }

                    wallet.resetWallet();

                    treeAppComponent.expandWalletNode();

                    // All eight open-wallet commands and all eleven certificate commands are
                    // disabled. Anything not listed, including WALLET_NEW and WALLET_OPEN, stays
                    // enabled after enableAllMenus.
                    String[] walletCommands = getWalletCommands();
                    String[] disabledCommands = {
                        "CERT_CREAT",
                        "CERT_REM_CR",
                        "CERT_IMP",
                        "CERT_IMP_TC",
                        "CERT_REM_USERCERT",
                        "CERT_REM_TC",
                        "CERT_EXP_UC",
                        "CERT_EXP_CR",
                        "CERT_EXP_TCR",
                        "CERT_EXP_TC_ALL",
                        "CERT_EXP_WALLET"
                    };

                    treeAppComponent.enableAllMenus();
                    treeAppComponent.disableCommands(walletCommands,
                                                           disabledCommands);

                    showError(messages.getMessage("1624", false));
                } else {
                    showWarning(messages.getMessage("1625", false));
                }

                return;
            }

            // Password does not match
            if (!confirmWithSuffix(messages.getMessage("1623", false))) {
                break;
            }

            // Reopens the same dialog. Its entered text is kept, so the next pass reads the field
            // again.
            pass.setVisible(true);
        }
    }

    protected void closeWallet() {
        // The save offer and the reset happen before the menu change, so any saving dialogs run
        // while the wallet menus are still enabled.
        offerSaveAndResetWallet();

        treeAppComponent.expandWalletNode();

        // The same eight names as getWalletCommands. Together with the eleven certificate
        // commands, this leaves only the commands that are not listed, such as WALLET_NEW and
        // WALLET_OPEN, enabled.
        String walletCommands[] = getWalletCommandNames();
        String disabledCommands[] = {
            "CERT_CREAT",
            "CERT_REM_CR",
            "CERT_IMP",
            "CERT_IMP_TC",
            "CERT_REM_USERCERT",
            "CERT_REM_TC",
            "CERT_EXP_UC",
            "CERT_EXP_CR",
            "CERT_EXP_TCR",
            "CERT_EXP_TC_ALL",
            "CERT_EXP_WALLET"
        };

        treeAppComponent.enableAllMenus();
        treeAppComponent.disableCommands(walletCommands,
                                               disabledCommands);
        showStatus(messages.getMessage("1606", false));
    }

    /**
     * A failed save warns with the directory and reopens the save-as chooser, so saveWalletTo and
     * saveWalletAs can call each other until a save succeeds or the user backs out. After a
     * successful save, cwallet.sso is written as well when autologin is on.
     */
    private void saveWalletTo(String newWalletDir) {
        if (wallet.saveWallet(newWalletDir) == false) {
            // The message keys go through resolveKey, so a subclass can change the texts used for
            // save results.
            showWarning(messages.getMessage(resolveKey(
                                                    "1614"), false) + newWalletDir);

            saveWalletAs();
        } else {
            showStatus(messages.getMessage(resolveKey(
                                                   "1613"), false) + newWalletDir);

            if (treeAppComponent.isAutologinEnabled()) {
                saveSsoWallet(newWalletDir);
            }
        }
    }

    /**
     * Each pass makes three checks in a fixed order: the current password must match, the new
     * password must pass PasswordChecker.isComplex, and the confirmation must match the new
     * password. The first check that fails shows its prompt. Declining returns with nothing
     * changed, and accepting reopens the dialog for another pass.
     */
    public void changePassword() {
        String currentPass, newPassword, confirmPassword;
        ChangePasswordDialog pchange = null;
        PasswordChecker pc;
        String title;

        title = messages.getMessage("1626", false);
        pchange = new ChangePasswordDialog(frame, title);
        pchange.setUserName(certificateSubject);
        pchange.show();

        while (!pchange.isCancelled()) {
            currentPass = pchange.getCurrentPassword();
            newPassword = pchange.getNewPassword();
            // A new checker is built on every pass, because the user may have changed the new
            // password after a rejection.
            pc = new PasswordChecker(newPassword);

            String confirm_dialog_msg = null;
            confirmPassword = pchange.getConfirmPassword();

            // The current password is checked first, so a wrong current password is reported even
            // when the new one is also too weak.
            if (wallet.matchesPassword(currentPass) == false) {
                confirm_dialog_msg = messages.getMessage("1627", false);

                if (!confirmWithSuffix(confirm_dialog_msg)) {
                    return;
                } else {
                    pchange.setVisible(true);

                    continue;
                }
            } else if (!pc.isComplex()) {
                confirm_dialog_msg = messages.getMessage("1415", false);

                if (!confirmWithSuffix(confirm_dialog_msg)) {
                    return;
                } else {
                    pchange.setVisible(true);

                    continue;
                }
            } else if (pc.matches(confirmPassword) == false) {
                confirm_dialog_msg = messages.getMessage("1597", false);

                if (!confirmWithSuffix(confirm_dialog_msg)) {
                    return;
                } else {
                    pchange.setVisible(true);

                    continue;
                }
            } else {
                // The new password is set only after all three checks pass.
                wallet.setWalletPassword(newPassword);
                showStatus(messages.getMessage("1628", false));

                return;
            }
        }
    }

    /**
     * Parses the index that follows the given prefix in a selection type.
     * Returns -1 if no index can be read.
     */
    private int parseIndexSecondary(String type, String prefix) {
        // Same rules as parseIndex. getCertSelectionIndex uses it with "CERT", so "CERT0" gives 0
        // and "CERT" alone gives an empty string that fails to parse, leaving -1.
        int index = -1;

        try {
            if (type.startsWith(prefix)) {
                String strIndex = type.substring(prefix.length()).trim();
                index = (Integer.parseInt(strIndex));
            }
        } catch (Exception exc) {
            traceCommand("Exception : " + exc.toString());
        }

        return index;
    }

    /**
     * Exports the certificate of the selected key-pair entry, which must hold one. On a -2
     * result this loop returns without clearing the status line.
     */
    protected void exportUserCert() {
        String b64Cert;
        String walletDir;
        String walletFile;
        FileDialog fd;
        int code;

        // The index is checked against the key-pair count before getItemState is consulted, so the
        // state lookup only sees indexes that are in range.
        int selectedIndex = getCertSelectionIndex();

        if (selectedIndex < 0) {
            return;
        } else if (selectedIndex >= wallet.getKeyPairEntryCount()) {
            showWarning(messages.getMessage("1409", false));

            return;
        } else if (wallet.getItemState(selectedIndex) != OwmoWalletClient.STATE_CERTIFICATE) {
            showWarning(messages.getMessage("1409", false));

            return;
        }

        fd = new FileDialog(frame,
                            messages.getMessage("1654", false), FileDialog.SAVE);

        walletDir = wallet.getWalletLocation();

        if (walletDir != null) {
            fd.setDirectory(walletDir);
        }

        // Each pass shows the dialog, reads the base64 certificate again and writes it. Code 0
        // reports success and -2 ends quietly. Any other code asks whether to retry.
        do {
            fd.show();

            b64Cert = wallet.getCertificateB64ByKeyPairs(selectedIndex);
            walletDir = fd.getDirectory();
            walletFile = fd.getFile();
            code = wallet.writeFile(b64Cert, walletDir, walletFile);

            if (code == 0) { // everything went without errors.
                showStatus(messages.getMessage("1655", false));

                return;
            } else if (code == -2) {
                return;
            }
        } while (confirmWithSuffix(messages.getMessage("1656", false)));
    }

    /**
     * Parses the index that follows the given prefix and a colon in a
     * selection type. Returns -1 if no index can be read.
     */
    private int parseTcIndex(String type, String uniqueId) {
        // Builds the prefix by appending a colon to uniqueId. With "TC" and a type of "TC: 4", the
        // rest " 4" trims to "4" and gives 4. "TC4" does not start with "TC:" and stays -1.
        int index = -1;
        String prefix = uniqueId + ":";

        try {
            if (type.startsWith(prefix)) {
                String strIndex = type.substring(prefix.length()).trim();
                index = (Integer.parseInt(strIndex));
            }
        } catch (Exception exc) {
            traceCommand("Exception : " + exc.toString());
        }

        return index;
    }

    /**
     * Returns the key unchanged. Because it is protected, a subclass can override it to supply
     * other message keys for the save and cwallet.sso messages that pass through it.
     */
    protected String resolveKey(String key) {
        return key;
    }

    /**
     * Makes the cwallet.sso file follow the autologin setting. With autologin on, the file is
     * written into the current location; with it off, the file is deleted.
     */
    public void exportSsoWallet() {
        String walletDir;

        if (treeAppComponent.isAutologinEnabled()) {
            traceCommand("Autologin ON");

            walletDir = wallet.getWalletLocation();

            // Without a location there is nowhere to write, so the warning is shown without a
            // directory.
            if ((walletDir != null) && (walletDir.length() > 0)) {
                if (wallet.storeSsoWallet(walletDir) == false) {
                    showWarning(messages.getMessage(resolveKey(
                                                            "1618"), false) + walletDir);

                    return;
                }

                showStatus(messages.getMessage("1616", false));
            } else {
                showWarning(messages.getMessage(resolveKey(
                                                        "1618"), false));
            }
        } else { // Autologin is OFF.
            traceCommand("Autologin OFF");

            // Delete cwallet.sso if it is present
            if (disableAutoLogin()) {
                showStatus(messages.getMessage("1617", false));
            }
        }
    }

    /**
     * Returns the same eight wallet commands as getWalletCommands. closeWallet uses this copy, and
     * a new array is built on each call.
     */
    protected String[] getWalletCommandNames() {
        String[] walletCommands = new String[8];
        walletCommands[0] = "WALLET_CLOSE";
        walletCommands[1] = "WALLET_SAVE";
        walletCommands[2] = "WALLET_SAVE_AS";
        walletCommands[3] = "WALLET_SAVE_SYS";
        walletCommands[4] = "WALLET_DEL";
        walletCommands[5] = "WALLET_PASS";
        walletCommands[6] = "WALLET_UPLOAD";
        walletCommands[7] = "WALLET_EXP_SSO";

        return walletCommands;
    }

    protected void createCert() {
        CreateCertReqDialog dialog = null;
        String title = messages.getMessage("1637", false);
        String reqDN = new String();
        String l_unit = null, s_unit = null, c_unit = null;
        String CN_unit = null, O_unit = null, OU_unit = null;
        String fullDN = null;
        boolean warnCommonName = false;
        int keySize = 0;

        // The library flag decides whether the request dialog offers the extended key sizes.
        boolean domestic = wallet.isDomesticLib();

        // When the wallet already has key-pair entries, the dialog is seeded with the subject of
        // an existing request.
        if (wallet.getKeyPairEntryCount() > 0) {
            // Get DN of cert requests in the wallet
            String CertRequestSubject = wallet.getCertRequestSubject();
            traceCommand(" DN GOT: " + CertRequestSubject);
            dialog = new CreateCertReqDialog(frame, title,
                                             CertRequestSubject);
        } else {
            dialog = new CreateCertReqDialog(frame, title);
        }

        dialog.setExtendedKeySizes(domestic);

        dialog.show();

        if (dialog.isCancelled()) {
            return;
        }

        // Each pass rebuilds the DN from the current fields. It either opens manual DN entry, asks
        // about a missing common name, or accepts. A rejected pass reopens the dialog with
        // setVisible(true) and continues.
        while (!dialog.isCancelled()) {
            CN_unit = dialog.getCommonName();
            OU_unit = dialog.getOrgUnit();
            O_unit = dialog.getOrganization();
            l_unit = dialog.getLocality();
            s_unit = dialog.getState();
            c_unit = dialog.getCountry();
            keySize = dialog.getKeySize();
            warnCommonName = false;

            // Components are appended in the order C, ST, L, O, OU, CN, and empty ones are
            // skipped. The country is always written first. For example, country "GB", unit
            // "Sales" and common name "web1" give "C=GB, OU=Sales, CN=web1".
            fullDN = "C=" + c_unit;

            if (s_unit != null && s_unit.length() > 0) {
                fullDN = fullDN + ", ST=" + s_unit;
            }

            if (l_unit != null && l_unit.length() > 0) {
                fullDN = fullDN + ", L=" + l_unit;
            }

            if (O_unit != null && O_unit.length() > 0) {
                fullDN = fullDN + ", O=" + O_unit;
            }

            if (OU_unit != null && OU_unit.length() > 0) {
                fullDN = fullDN + ", OU=" + OU_unit;
            }

            if (CN_unit != null && CN_unit.length() > 0) {
                warnCommonName = true;
                fullDN = fullDN + ", CN=" + CN_unit;
            }

            reqDN = fullDN;
            // formatDn is applied here so the manual-entry dialog is seeded with the escaped form.
            reqDN = OwmoWalletClient.formatDn(reqDN);

            // The manual-entry choice sets the advanced flag. It is reset here because a later
            // pass through the loop would otherwise go straight back into manual entry.
            if (dialog.isAdvancedRequested()) {
                // This means the user wants to enter DN manually...
                dialog.setAdvancedRequested(false);

                IntInputDialog dialog2 = new IntInputDialog(frame,
                                                            messages.getMessage("1638", false));
                // The manual dialog receives the key size and the assembled DN. keySize still
                // holds the value read from the first dialog when the request is added.
                dialog2.setResult(keySize);
                dialog2.setInput(reqDN);
                dialog2.show();

                if (dialog2.isCancelled()) {
                    // go back to original dialog
                    dialog.setVisible(true);

                    continue;
                }

                // An empty manual DN is rejected with a warning, and the first dialog is reopened.
                reqDN = dialog2.getInput();

                if (reqDN == null || reqDN.length() <= 0) {
                    showWarning(messages.getMessage("1639", false));

                    // go back to original dialog
                    dialog.setVisible(true);

                    continue;
                }
            } else if (!warnCommonName) {
                String msg = messages.getMessage("1640", false);

                if (confirmWithSuffix(msg)) {
                    // restore focus to original dialog
                    dialog.setVisible(true);

                    continue;
                } else {
                    // user cancelled the operation.
                    return;
                }
            } else {
                // Hides the dialog once a DN with a common name is accepted, before the loop
                // breaks.
                dialog.setVisible(false);
            }

            break; // come out of outer while loop
        }

        // The loop can also end because the user backed out of a reopened dialog. In that case no
        // request is added.
        if (dialog.isCancelled()) {
            return;
        }

        // Just escape any special characters if needed..
        String escapedReqDN = OwmoWalletClient.formatDn(reqDN);
        traceCommand("Certificate Request DN: " + escapedReqDN);

        boolean addCertSuccess = false;

        // addCertRequest receives the escaped DN and the key size chosen in the first dialog.
        if (wallet.addCertRequest(escapedReqDN, keySize)) {
            addCertSuccess = true;
            traceCommand("Create Cert req. successsful.");
        } else {
            showWarning(messages.getMessage("1641", false));
            addCertSuccess = false;
        }

        if (addCertSuccess) {
            treeAppComponent.expandWalletNode();

            // A new request does not add a user certificate. With none present, upload stays
            // disabled; otherwise the default set applies.
            if (wallet.getUserCertificateCount() == 0) {
                // The wallet menu and toolbar commands that have to be disabled
                String[] walletCommands = getEmptyWalletCommands();

                // The certificate menu commands that have to be disabled
                String[] disableCommands = {};
                treeAppComponent.enableAllMenus();
                treeAppComponent.disableCommands(walletCommands,
                                                       disableCommands);

                showError(messages.getMessage("1081", false));
            } else {
                // The wallet menu and toolbar commands that have to be disabled
                String[] walletCommands = getDefaultCommands();

                // The certificate menu commands that have to be disabled
                String[] disableCommands = {};
                treeAppComponent.enableAllMenus();
                treeAppComponent.disableCommands(walletCommands,
                                                       disableCommands);

                showError(messages.getMessage("1081", false));
            }
        }
    }

    protected void importCert() {
        // promptForCertificate returns null when the user backs out. installCertificate treats
        // null as a quiet stop.
        installCertificate(promptForCertificate(messages.getMessage("1643", false)));
    }

    /**
     * Saves first if needed, then picks one of two paths. With an SSL user certificate, it asks
     * only for server and SSL port. Without one, it asks for a shared certificate, server and
     * port, and prompts for a password if the first attempt fails. Last values are read from, and
     * written back to, OwmaProperties.
     */
    protected void uploadWallet() {
        String cert, url, port = null;
        String title;
        String sharedCert = null;
        String password;
        PasswordDialog p = null;
        TwoFieldDialog t = null;
        String msg;
        boolean retry;
        ThreeFieldDialog cd2;
        boolean uploadStatus = false;

        traceCommand("Uploading the Wallet...");

        // When isSaved() is false, the user must agree to save first; declining aborts the
        // upload.
        if (!(wallet.isSaved())) {
            traceCommand("Wallet needs to be saved...");

            if (!confirmAction(messages.getMessage("1403", false))) {
                return;
            } else {
                // The upload goes on after saveWallet returns, whatever that save did.
                saveWallet();
            }
        }

        // The SSL certificate's subject, when present, decides which of the two dialog paths runs
        // below.
        cert = findSslCertificate();

        if (cert != null) {
            traceCommand("A Certificate with key usage SSL exists...");
            // The dialog is prefilled with the server and SSL port stored by the last run.
            url = OwmaProperties.getProperty("LDAPServer");
            port = OwmaProperties.getProperty("LDAPsslPort");

            title = messages.getMessage("1417", false);

            t = new TwoFieldDialog(frame, title);
            t.setFirstText(url);
            t.setSecondText(port);
            t.show();

            if (t.isCancelled()) {
                return;
            }

            // Both fields must be non-empty before uploadWallet is called. A blank field offers a
            // retry, and declining ends the command.
            while (!t.isCancelled()) {
                url = t.getFirstText();
                port = t.getSecondText();

                if ((url != null) && (url.length() > 0) && (port != null) &&
                    (port.length() > 0)) {
                    // Passes the certificate subject, no password and true as the final flag. The
                    // non-SSL path passes false instead.
                    uploadStatus = wallet.uploadWallet(url, port, cert, null,
                                                       true);

                    break;
                } else {
                    msg = messages.getMessage("1404", false);
                    retry = confirmWithSuffix(msg);

                    if (retry == false) {
                        return;
                    } else {
                        t.setVisible(true);
                    }
                }
            }

            // These properties are written before the cancel check below, so they are stored
            // whether the loop ended by an upload or a cancel.
            OwmaProperties.setProperty("LDAPServer", url);
            OwmaProperties.setProperty("LDAPsslPort", port);
            OwmaProperties.save();

            if (t.isCancelled()) {
                return;
            }

            if (!uploadStatus) {
                showWarning(messages.getMessage("1402", false));

                return;
            }
        } else {
            traceCommand("NO Certs with keyUsage SSL exists...");
            // This path uses the separate S/MIME port property for both the prefill and the
            // write-back.
            url = OwmaProperties.getProperty("LDAPServer");
            port = OwmaProperties.getProperty("LDAPsmimePort");

            title = messages.getMessage("1418", false);
            cd2 = new ThreeFieldDialog(frame, title);
            cd2.setSecondValue(url);
            cd2.setThirdValue(port);
            cd2.show();

            if (cd2.isCancelled()) {
                return;
            }

            while (!cd2.isCancelled()) {
                url = cd2.getSecondValue();
                port = cd2.getThirdValue();
                // The first field is the shared certificate text, and all three fields must be
                // non-empty.
                sharedCert = cd2.getFirstValue();

                if ((url != null) && (url.length() > 0) && (port != null) &&
                    (port.length() > 0) && (sharedCert != null) &&
                    (sharedCert.length() > 0)) {
                    uploadStatus = wallet.uploadWallet(url, port,
                                                       sharedCert, null,
                                                       false);

                    break;
                } else {
                    msg = messages.getMessage("1404", false);
                    retry = confirmWithSuffix(msg);

                    if (retry == false) {
                        return;
                    } else {
                        cd2.setVisible(true);
                    }
                }
            }

            // As on the SSL path, the values are stored before the cancel check.
            OwmaProperties.setProperty("LDAPServer", url);
            OwmaProperties.setProperty("LDAPsmimePort", port);
            OwmaProperties.save();

            if (cd2.isCancelled()) {
                return;
            }

            // The first attempt passes no password, so the open wallet's password is sent; only
            // after it fails is the user asked for one.
            if (!uploadStatus) {
                // try again with a password this time ....
                title = messages.getMessage("1418", false);
                // The password dialog repeats until a non-empty password is entered. One more
                // upload attempt is made with it, and a second failure only warns.
                p = new PasswordDialog(frame, title);
                p.show();

                if (p.isCancelled()) {
                    return;
                }

                while (!p.isCancelled()) {
                    password = p.getPassword();

                    if ((password != null) && (password.length() > 0)) {
                        uploadStatus = wallet.uploadWallet(url, port,
                                                           sharedCert, password,
                                                           false);

                        break;
                    } else {
                        msg = messages.getMessage("1596", false);
                        retry = confirmWithSuffix(msg);

                        if (retry == false) {
                            return;
                        } else {
                            p.setVisible(true);
                        }
                    }
                }

                if (p.isCancelled()) {
                    return;
                }

                if (!uploadStatus) {
                    showWarning(messages.getMessage("1402", false));

                    return;
                }
            }
        }

        // Reached only after one of the uploads has succeeded.
        showStatus(messages.getMessage("1401", false));
    }

    /**
     * Writes cwallet.sso into the directory. A failure warns with the directory, and a success is
     * only traced, so the caller's status message stays on the status line.
     */
    private void saveSsoWallet(String walletDir) {
        if (wallet.storeSsoWallet(walletDir) == false) {
            showWarning(messages.getMessage(resolveKey(
                                                    "1618"), false) + walletDir);

            return;
        }

        traceCommand(
                     "SSO Wallet saved successfully in:\n " + walletDir);
    }

    protected void login() {
        OptionsPanel o = null;
        String title;
        title = messages.getMessage("1037", false);
        // The panel is only shown. Nothing it returns is read here.
        o = new OptionsPanel(frame, title);
        o.show();
    }

    /**
     * Export the contents of the open wallet to the specified file.
     */
    protected void exportWallet() {
        // Builds one text file: optionally a single SSL user certificate with its private key,
        // followed by every trusted certificate. Each certificate is preceded by "# " comment
        // lines for subject, issuer, expiry and, for the user certificate, key usage.
        traceCommand("Export Wallet");

        // Counts certified key-pair entries. With none there is nothing to export, and only
        // a warning is shown.
        int count = wallet.getKeyPairEntryCount();
        int certCount = 0;

        for (int i = 0; i < count; i++) {
            if (wallet.getItemState(i) == OwmoWalletClient.STATE_CERTIFICATE) {
                certCount++;
            }
        }

        if (certCount == 0) {
            showWarning(messages.getMessage("1412", false));

            return;
        } else {
            FileDialog fd = new FileDialog(frame,
                                           messages.getMessage("1694", false), FileDialog.SAVE);
            String walletDir = wallet.getWalletLocation();

            if (walletDir != null) {
                fd.setDirectory(walletDir);
            }

            // The file content is rebuilt from scratch on every pass, so a retry after a failed
            // write does not duplicate text.
            do {
                fd.show();
                String fileContent = new String();

                String walletLoc = null;
                String walletFile = null;
                walletLoc = fd.getDirectory();
                walletFile = fd.getFile();

                // The count is reread because this variable also holds the trusted-certificate
                // total later in the loop.
                count = wallet.getKeyPairEntryCount();

                // Only the first certified entry whose key usage contains "SSL" is written,
                // together with its private key. If no entry qualifies, the file holds only the
                // trusted certificates.
                for (int i = 0; i < count; i++) {
                    if (!isSslUserCert(i)) {
                        continue;
                    }

                    String b64Cert = wallet.getCertificateB64ByKeyPairs(i);
                    String subject = wallet.getCertificateAt(i).getSubject();
                    String issuer = wallet.getCertificateAt(i).getIssuer();
                    String expdate = wallet.getCertificateAt(i)
                                           .getExpirationDate();
                    String keysize = Integer.toString(wallet.getCertificateAt(i)
                                                            .getKeySize());
                    String keyusage = wallet.getCertificateAt(i).getKeyUsage();
                    // Each header line is "# ", then a label message, then the value, then a
                    // newline. The base64 certificate follows on its own line.
                    fileContent = fileContent + "# " +
                        messages.getMessage("1067", false) +
                        subject + "\n" + "# " +
                        messages.getMessage("1068", false) +
                        issuer + "\n" + "# " +
                        messages.getMessage("1058", false) +
                        expdate + "\n" + "# " +
                        messages.getMessage("1104", false) +
                        keyusage + "\n" + b64Cert + "\n";

                    // The private key of the same entry follows, under a header that carries the
                    // key size.
                    String b64PrivateKey = wallet.getPrivateKeyB64(i);
                    fileContent = fileContent + "# " +
                        messages.getMessage("1046", false) +
                        keysize + "\n" + b64PrivateKey + "\n";

                    // only the first matching certificate and its key are exported
                    break;
                }

                // Trusted certificates are indexed separately from key-pair entries, from 0 up to
                // getCertificateTotal minus one.
                count = wallet.getCertificateTotal();

                for (int i = 0; i < count; i++) {
                    String subject = wallet.getCertificateInfo(i).getSubject();
                    String issuer = wallet.getCertificateInfo(i).getIssuer();
                    String expdate = wallet.getCertificateInfo(i)
                                           .getExpirationDate();
                    String b64Cert = wallet.getCertificateBase64(i);
                    fileContent = fileContent +
                        "# " +
                        messages.getMessage("1067", false) +
                        subject + "\n" + "# " +
                        messages.getMessage("1068", false) +
                        issuer + "\n" + "# " +
                        messages.getMessage("1058", false) +
                        expdate + "\n" + b64Cert + "\n";
                }

                // A code of 0 reports success and -2 clears the status line. Any other code asks
                // whether to retry with another file.
                int code = wallet.writeFile(fileContent, walletLoc, walletFile);

                if (code == 0) { // everything went without errors.
                    showStatus(messages.getMessage("1695", false));

                    return;
                } else if (code == -2) {
                    showStatus("");

                    return;
                }
            } while (confirmWithSuffix(messages.getMessage("1697", false)));
        }
    }

    protected void logout() {
        confirmAction(messages.getMessage("1633", false));
    }

    /**
     * A wallet with no location has no cwallet.sso to remove, so this counts as success. An
     * exception warns and returns false.
     */
    private boolean disableAutoLogin() {
        String walletDir;

        try {
            walletDir = wallet.getWalletLocation();

            if (walletDir == null) {
                return true;
            }

            return deleteSsoWallet(walletDir);
        } catch (Exception e) {
            showWarning(messages.getMessage("1620", false));
            traceCommand(e.toString());

            return false;
        }
    }

    /**
     * With a current location, the wallet is saved there directly without an overwrite prompt.
     * Otherwise the chooser starts at the default wallet path.
     */
    protected void saveWallet() {
        String walletDir;

        traceCommand("Simple Save");

        if (!wallet.isWalletReady()) {
            showWarning(messages.getMessage("1608", false));

            return;
        }

        // Get the current working directory.
        walletDir = wallet.getWalletLocation();

        if ((walletDir != null) && (walletDir.length() > 0)) {
            saveWalletTo(walletDir);

            return;
        }

        // No Wallet Location whatsoever.. ask user for location to save
        walletDir = wallet.getDefaultWalletPath();
        walletDir = chooseDirectory(walletDir);
        traceCommand("saveWallet: walletDir: " + walletDir);

        // Only null is rejected here. An empty path goes on to hasWalletFiles and saveWalletTo.
        if (walletDir == null) {
            return;
        }

        if (hasWalletFiles(walletDir)) {
            // Wallet files already exist, ask before overwriting
            if (confirmAction(messages.getMessage("1607", false))) {
                saveWalletTo(walletDir);
            } else {
                // The location is still unset, so calling saveWallet again reopens the chooser.
                saveWallet();
            }
        } else {
            saveWalletTo(walletDir);
        }
    }

    /**
     * Check if the given directory has ewallet files.
     */
    public boolean hasEwalletFiles(String walletDir) {
        // ewallet.p12 is tried first, and ewallet.der only when the first cannot be read. Either
        // readable file is enough.
        boolean bexists = false;

        if (walletDir == null) {
            return false;
        }

        File walletFiles = new File(walletDir, "ewallet.p12");

        if (!(bexists = walletFiles.canRead())) {
            walletFiles = new File(walletDir, "ewallet.der");
            bexists = walletFiles.canRead();
        }

        return bexists;
    }

    public OwmoWalletClient getWallet() {
        // Returns null after closeWalletIfAllowed has discarded the wallet or after
        // exitApplication.
        return wallet;
    }

    /**
     * Create a new wallet. The wallet will be created in memory, and is not
     * automatically saved to disk.
     */
    protected void newWallet() {
        // Offers to create the default wallet directory, collects a name and password, checks
        // complexity and confirmation, creates the wallet in memory, sets the menus and finally
        // offers to create a certificate request.
        String title = messages.getMessage("1595", false);
        String command;
        String distName, passwd, passwdConfirm;
        PasswordChecker pc = null;
        NewWalletDialog newWalletDialog = null;

        boolean result = false;

        treeAppComponent.expandWalletNode();

        String defaultWalletLoc = wallet.getDefaultWalletPath();

        // Declining to create the missing directory still continues to the dialog. Only a failed
        // creation followed by a declined second prompt ends the command.
        if (!directoryExists(defaultWalletLoc)) {
            command = messages.getMessage(resolveKey(
                                                  "1591"), false);

            if (confirmDiscard(command)) {
                if (!createDirectory(defaultWalletLoc)) {
                    command = messages.getMessage(resolveKey(
                                                          "1592"), false);

                    if (!confirmDiscard(command)) {
                        return;
                    }
                }
            }
        }

        newWalletDialog = new NewWalletDialog(frame, title);
        newWalletDialog.setUserName(certificateSubject);
        newWalletDialog.show();

        if (newWalletDialog.isCancelled()) {
            return;
        }

        // A password that is too weak, or a confirmation that does not match, shows its prompt.
        // Yes reopens the dialog, and no breaks out with result still false.
        while (newWalletDialog.isCancelled() == false) {
            distName = newWalletDialog.getUserName();
            passwd = newWalletDialog.getPasswordValue();
            pc = new PasswordChecker(passwd);
            passwdConfirm = newWalletDialog.getConfirmValue();

            if (pc.isComplex() == false) {
                // The checker is cleared on rejection. It is set again on the next pass before any
                // use.
                pc = null;

                command = messages.getMessage("1415", false);

                if (confirmWithSuffix(command) == false) {
                    break;
                } else {
                    newWalletDialog.setVisible(true);

                    continue;
                }
            }

            if (pc.matches(passwdConfirm) == false) {
                pc = null;

                command = messages.getMessage("1597", false);

                if (confirmWithSuffix(command) == false) {
                    break;
                } else {
                    newWalletDialog.setVisible(true);

                    continue;
                }
            }

            // result is true only on a pass that cleared both checks, so pc is non-null when
            // createWallet reads its password.
            result = true;

            break;
        }

        if (result == false) {
            return;
        }

        if (wallet.createWallet(pc.getPassword()) == false) {
            showWarning(messages.getMessage("1598", false));

            return;
        }

        // A new wallet starts with autologin off, whatever the previous wallet had.
        treeAppComponent.setAutologinState(false);

        // The wallet menu and toolbar commands that have to be disabled
        String[] walletCommands = getDefaultCommands();

        // The certificate menu commands that have to be disabled
        String[] disableCommands = {
                                       "CERT_REM_CR",
                                       "CERT_IMP",
                                       "CERT_REM_USERCERT",
                                       "CERT_EXP_UC",
                                       "CERT_EXP_CR",
                                       "CERT_EXP_WALLET"
                                   };
        treeAppComponent.enableAllMenus();
        treeAppComponent.disableCommands(walletCommands, disableCommands);

        // If wallet was created successfully and user wants to create a
        // certificate request, call create request.

        command = messages.getMessage("1599", false);

        // The request creation runs after the menus are set, so it can change them again to match
        // its result.
        if (confirmAction(command)) {
            createCert();
        }

        treeAppComponent.expandWalletNode();
    }

    /**
     * Open a wallet.
     */
    protected void openWallet() {
        // Picks a directory, checks that it holds wallet files, then asks for the password until
        // loadWallet succeeds, the user declines, or MAX_ATTEMPTS is reached. On success it sets
        // the menus from the entry counts and the autologin state from cwallet.sso.
        String walletDir, command;
        PasswordPromptDialog passwordDialog = null;

        boolean passwdOk = false;
        String defaultWalletLoc;
        int attempts = 0;
        String distname = null;
        String password = null;

        defaultWalletLoc = wallet.getDefaultWalletPath();
        traceCommand("Default Dir: " + defaultWalletLoc);

        // A missing default directory only needs confirmation. The chooser still opens at that
        // path.
        if (!directoryExists(defaultWalletLoc)) {
            command = messages.getMessage(resolveKey(
                                                  "1600"), false);

            if (!confirmDiscard(command)) {
                return;
            }
        }

        walletDir = chooseDirectory(defaultWalletLoc);

        if ((walletDir == null) || (walletDir.length() <= 0)) {
            return;
        }

        if (hasWalletFiles(walletDir) == false) {
            showWarning(messages.getMessage("1602", false));

            return;
        }

        distname = certificateSubject;

        String title = messages.getMessage("1601", false);
        passwordDialog = new PasswordPromptDialog(frame, title);
        passwordDialog.setMessage(messages.getMessage("1603", false));
        // The dialog shows the certificate subject held by the command handler.
        passwordDialog.setDisplayField(distname);
        passwordDialog.show();

        // Password was cancelled
        if (passwordDialog.isCancelled()) {
            return;
        }

        // while user did not press cancel..
        while (!passwordDialog.isCancelled()) {
            // Trace with MAX_ATTEMPTS of 3: load failures 1 and 2 each offer a retry with a
            // cleared field. Failure 3 warns and returns before any prompt.
            attempts++;

            // get the password
            password = passwordDialog.getPasswordField();

            if (wallet.loadWallet(walletDir, password) == false) {
                if (attempts >= MAX_ATTEMPTS) {
                    showWarning(messages.getMessage("1692", false));

                    return;
                }

                // Invalid password entered. Try again [yes/no]?
                if (!confirmWithSuffix(messages.getMessage("1604", false))) {
                    passwdOk = false;

                    break;
                }

                // Clears the rejected password before the dialog is shown again.
                passwordDialog.setPasswordField("");
                passwordDialog.setVisible(true);
            } else {
                // open succeeded
                passwdOk = true;

                break;
            }
        }

        // If wallet load failed, quit
        if (passwdOk == false) {
            return;
        }

        treeAppComponent.expandWalletNode();

        showStatus(messages.getMessage("1605", false));

        // With no entries, the default commands are disabled together with the six entry-dependent
        // certificate commands. This leaves upload enabled, unlike the empty case in
        // downloadWallet.
        if (wallet.getKeyPairEntryCount() == 0) {
            String[] walletCommands = getDefaultCommands();
            String[] disableCommands = {
                                           "CERT_REM_CR",
                                           "CERT_IMP",
                                           "CERT_REM_USERCERT",
                                           "CERT_EXP_UC",
                                           "CERT_EXP_CR",
                                           "CERT_EXP_WALLET"
                                       };

            treeAppComponent.enableAllMenus();
            treeAppComponent.disableCommands(walletCommands,
                                                   disableCommands);
        } else if (wallet.getUserCertificateCount() == 0) {
            // The wallet menu and toolbar commands that have to be disabled
            String[] walletCommands = getEmptyWalletCommands();

            // The certificate menu commands that have to be disabled
            String[] disableCommands = {};

            treeAppComponent.enableAllMenus();
            treeAppComponent.disableCommands(walletCommands,
                                                   disableCommands);
        } else {
            // The wallet menu and toolbar commands that have to be disabled
            String[] walletCommands = getDefaultCommands();

            // The certificate menu commands that have to be disabled
            String[] disableCommands = {};

            treeAppComponent.enableAllMenus();
            treeAppComponent.disableCommands(walletCommands,
                                                   disableCommands);
        }

        // An existing cwallet.sso turns the autologin state on, and any other case turns it off.
        if (hasSsoWallet(walletDir)) {
            // A sso wallet exists, it means, by default
            // autologin should be considered to be on
            treeAppComponent.setAutologinState(true);
        } else {
            treeAppComponent.setAutologinState(false);
        }
    }

    /**
     * Finds the index of the selected certificate in the selection
     * associated with the tree component context
     */
    private int getCertSelectionIndex() {
        // Reads the first selection and parses the number after "CERT". The current selection
        // component is cleared even when no index is found.
        int index = -1;

        try {
            Selection select[] = treeAppComponent.getSelectionManager()
                                                                             .getAllSelections();

            if ((select == null) || (select.length <= 0) ||
                (select[0] == null)) {
                traceCommand("Unable to read Cert selection");

                showWarning(messages.getMessage("1409", false));

                return index;
            }

            index = parseIndexSecondary(select[0].getType(), "CERT");

            if (index < 0) {
                showWarning(messages.getMessage("1409", false));
            }

            traceCommand("Selected CERT index= " + index);
            treeAppComponent.setCurrentSelectionComponent(null);
        } catch (Exception e) {
            traceCommand("Exception : " + e.toString());
            showWarning(messages.getMessage("1409", false));

            return index;
        }

        return index;
    }

    /**
     * Check if the current wallet is OK to close. Returns true if it can be
     * closed, otherwise false.
     */
    public boolean closeWalletIfAllowed() {
        // Returns true when there is nothing to lose: no wallet, a wallet that is not ready, or
        // isSaved() true. Otherwise the user must agree to discard. On yes, the wallet is
        // closed and the field is set to null, and the other actions in this class dereference
        // that field.
        String command;

        if (wallet == null) {
            return true;
        }

        if (!wallet.isWalletReady()) {
            return true;
        }

        if (wallet.isSaved()) {
            return true;
        }

        command = messages.getMessage("1688", false);

        if (confirmDiscard(command)) {
            // Because isSaved returned false, offerSaveAndResetWallet offers the save again before
            // it resets, so the user is asked twice.
            offerSaveAndResetWallet();
            wallet = null;

            return true;
        }

        return false;
    }

    /**
     * Creating a new directory from the dialog is allowed. Any exception, including the one new
     * File throws on a null start path, returns null. Callers treat null as a backed-out choice.
     */
    public String chooseDirectory(String newWalletDir) {
        try {
            File f = new File(newWalletDir);
            DirectoryDialog fChooser = new DirectoryDialog(frame,
                                                           messages.getMessage("1665", false));
            fChooser.setCreateAllowed(true);

            f = fChooser.runDialog(f);

            return f.getPath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A missing cwallet.sso also returns true, as in the registry; a file that cannot be deleted
     * returns false.
     */
    protected boolean deleteSsoWallet(String walletDir) {
        // delete returns false both when the file is missing and when it cannot be removed, so
        // exists decides which case applies. For example, no file gives false from delete and
        // false from exists, so the method returns true.
        try {
            File ssoWallet = new File(walletDir, "cwallet.sso");
            if (!ssoWallet.delete() && ssoWallet.exists()) {
                return false;
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public WalletManagerActions(WebApplication webApplication,
                                WalletDetailComponent treeAppComponent) {
        super(webApplication, treeAppComponent);
        // The client object is cast once here. From then on, every action in this class works on
        // this field.
        this.wallet = (OwmoWalletClient) treeAppComponent.getClientObject();
        traceCommand("Default WRL: " + wallet.getDefaultWalletPath());
    }

    /**
     * True for an in-range key-pair entry with a certificate whose key usage contains "SSL".
     */
    private boolean isSslUserCert(int index) {
        // The range check comes first, so getItemState and getCertificateAt only see indexes below
        // the key-pair count.
        if ((index < wallet.getKeyPairEntryCount()) &&
            (wallet.getItemState(index) == OwmoWalletClient.STATE_CERTIFICATE)) {
            String keyusage = wallet.getCertificateAt(index).getKeyUsage();

            if (hasSslKeyUsage(keyusage)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Check if the given directory has wallet files.
     */
    public boolean hasWalletFiles(String walletDir) {
        // Same test as hasEwalletFiles: ewallet.p12, then ewallet.der. This version gates open,
        // save and delete.
        boolean bexists = false;

        if (walletDir == null) {
            return false;
        }

        File walletFiles = new File(walletDir, "ewallet.p12");

        if (!(bexists = walletFiles.canRead())) {
            walletFiles = new File(walletDir, "ewallet.der");
            bexists = walletFiles.canRead();
        }

        return bexists;
    }

    protected void exportTrustedCerts() {
        // The index comes from a "TC:" selection and is checked against the trusted-certificate
        // total, not against the key-pair count.
        int selectedIndex = getTcSelectionIndex();

        if (selectedIndex < 0) {
            // error message has already been shown by getTcSelectionIndex
            return;
        } else if (selectedIndex >= wallet.getCertificateTotal()) {
            showWarning(messages.getMessage("1649", false));

            return;
        }

        FileDialog fd = new FileDialog(frame,
                                       messages.getMessage("1660", false), FileDialog.SAVE);

        // Set default save directory to current directory (wallet location)
        String walletDir = wallet.getWalletLocation();
        String b64Cert, walletFile;

        if (walletDir != null) {
            fd.setDirectory(walletDir);
        }

        // Each pass writes a single base64 certificate with no header lines. Code 0 reports
        // success and -2 clears the status line. Other codes offer a retry.
        do {
            fd.show();
            b64Cert = wallet.getCertificateBase64(selectedIndex);
            walletDir = fd.getDirectory();
            walletFile = fd.getFile();

            // start writing
            int code = wallet.writeFile(b64Cert, walletDir, walletFile);

            if (code == 0) { // everything went without errors.
                showStatus(messages.getMessage("1661", false));

                return;
            } else if (code == -2) {
                showStatus("");

                return;
            }
        } while (confirmWithSuffix(messages.getMessage("1662", false)));
    }

    /**
     * Look in the current wallet for a user certificate with an SSL key
     * usage. Returns its subject DN if found, or null otherwise.
     */
    private String findSslCertificate() {
        int count;
        count = wallet.getKeyPairEntryCount();

        // An empty wallet returns null at once, which sends uploadWallet down its
        // shared-certificate path.
        if (count == 0) {
            return null;
        }

        for (int i = 0; i < count; i++) {
            // Only entries with a certificate are considered, and the first match in index order
            // wins.
            if ((wallet.getItemState(i) != OwmoWalletClient.STATE_CERTIFICATE)) {
                continue;
            }

            CertificateInfo certInfo = wallet.getCertificateAt(i);
            String keyusage = certInfo.getKeyUsage();

            // Returns the subject, not the certificate. uploadWallet passes that string on as its
            // certificate argument.
            if (hasSslKeyUsage(keyusage)) {
                return certInfo.getSubject();
            }
        }

        return null;
    }

    private int getCertRequestIndex() {
        // Uses the same "CERT" prefix as getCertSelectionIndex, through parseIndex, but warns with
        // the request message. The same selection can therefore drive both request and certificate
        // commands.
        int index = -1;

        try {
            Selection select[] = treeAppComponent.getSelectionManager()
                                                                             .getAllSelections();

            if ((select == null) || (select.length <= 0) ||
                (select[0] == null)) {
                traceCommand("Unable to read CR selection");

                showWarning(messages.getMessage("1408", false));

                return index;
            }

            index = parseIndex(select[0].getType(), "CERT");

            if (index < 0) {
                showWarning(messages.getMessage("1408", false));
            }

            traceCommand("Selected CR index= " + index);
            treeAppComponent.setCurrentSelectionComponent(null);
        } catch (Exception e) {
            traceCommand("Exception : " + e.toString());
            showWarning(messages.getMessage("1408", false));

            return index;
        }

        return index;
    }

    protected void showPreferences() {
        WalletPropertyObject wp = null;
        // The property object gets the wallet itself and the tree component, and the tree detail
        // displays it as a panel.
        wp = new WalletPropertyObject(wallet,
                                      messages.getMessage("1634", false), treeAppComponent);
        treeAppComponent.getTreeDetail().showPropertyPanel(wp);
    }

    /**
     * Commands disabled while the wallet holds no certificate. Unlike getDefaultCommands, this list
     * includes WALLET_UPLOAD.
     */
    protected String[] getEmptyWalletCommands() {
        // Disables WALLET_NEW, WALLET_OPEN and WALLET_UPLOAD. It is used while a wallet exists but
        // holds no user certificate. A new array is built on each call.
        String[] walletCommands = new String[3];
        walletCommands[0] = "WALLET_NEW";
        walletCommands[1] = "WALLET_OPEN";
        walletCommands[2] = "WALLET_UPLOAD";

        return walletCommands;
    }

    protected void exitApplication() {
        // The save offer runs before the field is cleared and the application exits, so unsaved
        // work can still be written.
        offerSaveAndResetWallet();
        wallet = null;
        webApp.exit();
    }

    protected void removeEtclCert() {
        confirmWithSuffix(messages.getMessage("1664", false));
    }

    /**
     * Saves to the default wallet path, creating the directory if the user agrees. Declining, or a
     * failed creation, stops here. As in saveWalletTo, cwallet.sso is written only after a
     * successful save with autologin on.
     */
    protected void saveSystemWallet() {
        // Saving here goes through saveToDefaultWallet rather than saveWalletTo, so a failure
        // warns once and does not reopen any chooser.
        traceCommand("Save in system default");

        if (!wallet.isWalletReady()) {
            showWarning(messages.getMessage("1608", false));

            return;
        }

        String defaultWalletLoc = wallet.getDefaultWalletPath();

        // Declining to create the missing directory, or a failed creation, ends the command before
        // anything is saved.
        if (!directoryExists(defaultWalletLoc)) {
            String command = messages.getMessage(resolveKey(
                                                         "1591"), false);

            if (confirmDiscard(command)) {
                if (!createDirectory(defaultWalletLoc)) {
                    showWarning(messages.getMessage(resolveKey(
                                                            "1800"), false));

                    return;
                }
            } else {
                return;
            }
        }

        if (wallet.saveToDefaultWallet() == true) {
            showStatus(messages.getMessage(resolveKey(
                                                   "1609"), false));

            if (treeAppComponent.isAutologinEnabled()) {
                saveSsoWallet(defaultWalletLoc);
            }
        } else {
            // The warning places the default path between two message parts.
            showWarning(messages.getMessage(resolveKey(
                                                    "1610"), false) +
                        wallet.getDefaultWalletPath() +
                        messages.getMessage("1611", false));
        }
    }

    /**
     * Saves through the client's saveWalletAs. A failure asks whether to choose another directory
     * through the save-as chooser, and success behaves like saveWalletTo.
     */
    private void verifyAndSave(String newWalletDir) {
        if (wallet.saveWalletAs(newWalletDir) == false) {
            if (confirmAction(messages.getMessage(resolveKey(
                                                          "1612"), false))) {
                saveWalletAs();
            }
        } else {
            showStatus(messages.getMessage(resolveKey("1613"),
                                           false) + newWalletDir);

            if (treeAppComponent.isAutologinEnabled()) {
                saveSsoWallet(newWalletDir);
            }
        }
    }

    protected void refreshWallet() {
        showError(messages.getMessage("1663", false));
    }

    /**
     * Create a directory including any necessary but nonexistent parent
     * directories.
     */
    public boolean createDirectory(String dirname) {
        // The result of mkdirs is not used. Success is judged by directoryExists afterwards, so a
        // directory that already exists counts as created.
        if (dirname == null) {
            return false;
        }

        try {
            File f = new File(dirname);
            f.mkdirs();

            return directoryExists(dirname);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Writes every trusted certificate with its "# " subject, issuer and expiry lines into one
     * file. With no trusted certificates, an empty string is passed to writeFile.
     */
    protected void exportAllTrustedCerts() {
        String b64Cert, walletDir, walletFile;

        FileDialog fd = new FileDialog(frame,
                                       messages.getMessage("1689", false), FileDialog.SAVE);

        // Set default save directory to current directory (wallet location)
        walletDir = wallet.getWalletLocation();

        if (walletDir != null) {
            fd.setDirectory(walletDir);
        }

        do {
            fd.show();
            String fileContent = new String();

            // get file back from popup
            walletDir = fd.getDirectory();
            walletFile = fd.getFile();

            // The total is reread on each pass, and the content is rebuilt from an empty string.
            int count = wallet.getCertificateTotal();

            for (int i = 0; i < count; i++) {
                String subject = wallet.getCertificateInfo(i).getSubject();
                String issuer = wallet.getCertificateInfo(i).getIssuer();
                String expdate = wallet.getCertificateInfo(i)
                                       .getExpirationDate();
                b64Cert = wallet.getCertificateBase64(i);
                fileContent = fileContent +
                    "# " +
                    messages.getMessage("1067", false) +
                    subject + "\n" + "# " +
                    messages.getMessage("1068", false) +
                    issuer + "\n" + "# " +
                    messages.getMessage("1058", false) +
                    expdate + "\n" + b64Cert + "\n";
            }

            int code = wallet.writeFile(fileContent, walletDir, walletFile);

            // Code 0 reports success and -2 clears the status line. Any other code offers a retry.
            if (code == 0) { // everything went without errors.
                showStatus(messages.getMessage("1690", false));

                return;
            } else if (code == -2) {
                showStatus("");

                return;
            }
        } while (confirmWithSuffix(messages.getMessage("1691", false)));
    }

    /**
     * Save wallet to a directory chosen starting from the default wallet
     * directory.
     */
    private void saveAsDefaultWallet() {
        // Unlike saveWallet, this method rejects an empty path as well as null before checking for
        // wallet files.
        String walletDir;

        traceCommand("Save as DefWallet..");

        if (!wallet.isWalletReady()) {
            showWarning(messages.getMessage("1608", false));

            return;
        }

        walletDir = chooseDirectory(wallet.getDefaultWalletPath());

        if ((walletDir == null) || (walletDir.length() <= 0)) {
            return;
        }

        traceCommand("Save as DefWallet: walletDir: " + walletDir);

        if (hasWalletFiles(walletDir)) {
            if (confirmAction(messages.getMessage("1615", false))) {
                saveWalletTo(walletDir);
            } else {
                // Declining the overwrite recurses and reopens the chooser at the default wallet
                // path again.
                saveAsDefaultWallet();
            }
        } else {
            saveWalletTo(walletDir);
        }
    }

    /**
     * Checks if the given key usage string contains SSL
     */
    private boolean hasSslKeyUsage(String keyusage) {
        // Case-sensitive substring test on the key usage text. For example, "SSL Client" gives
        // true, "ssl client" gives false, and null gives false.
        int index;

        if (keyusage == null) {
            return false;
        }

        index = -1;

        if ((index = keyusage.indexOf("SSL")) == -1) {
            return false;
        }

        return true;
    }

    /**
     * Download the wallet from a LDAP server. If a wallet is already loaded,
     * the user is prompted to confirm the download.
     */
    protected void downloadWallet() {
        // Collects the user, password, server and port, downloads the wallet, confirms any
        // replacement, then opens the downloaded wallet, first with the directory password and
        // then with prompted passwords. On success it sets the menus from the entry counts.
        CredentialsDialog dialog2 = null;
        PasswordPromptDialog dialog3 = null;
        String title;

        String distname = null;
        String password = null;
        String msg;
        boolean walletDownloadOK = false;
        // The loaded state is captured before the download, so the replacement prompt reflects the
        // wallet that was open when the command began.
        boolean walletLoaded = wallet.isWalletLoaded();

        String url = OwmaProperties.getProperty("LDAPServer");
        String port = OwmaProperties.getProperty("LDAPsmimePort");

        title = messages.getMessage("1631", false);
        dialog2 = new CredentialsDialog(frame, title);
        dialog2.setServerField(url);
        dialog2.setPortField(port);
        dialog2.show();

        if (dialog2.isCancelled()) {
            return;
        }

        while (!dialog2.isCancelled()) {
            distname = dialog2.getUserField();
            password = dialog2.getPasswordField();
            url = dialog2.getServerField();
            port = dialog2.getPortField();

            // All four fields must be non-empty. A blank field offers a retry, and declining ends
            // the command before any property is stored.
            if ((distname != null) && (distname.length() > 0) &&
                (password != null) && (password.length() > 0) &&
                (url != null) && (url.length() > 0) && (port != null) &&
                (port.length() > 0)) {
                walletDownloadOK = wallet.downloadWallet(url, port, distname,
                                                          password);

                break;
            } else {
                msg = messages.getMessage("1404", false);

                if (confirmWithSuffix(msg) == false) {
                    return;
                } else {
                    dialog2.setVisible(true);
                }
            }
        }

        // Server and port are stored before the cancel check, as in uploadWallet.
        OwmaProperties.setProperty("LDAPServer", url);
        OwmaProperties.setProperty("LDAPsmimePort", port);
        OwmaProperties.save();

        if (dialog2.isCancelled()) {
            return;
        }

        if (!walletDownloadOK) {
            showWarning(messages.getMessage("1406", false));

            return;
        }

        // A wallet that was already loaded will be replaced by the
        // downloaded one.
        if (walletLoaded &&
            !confirmAction(messages.getMessage("1407", false))) {
            return;
        }

        // Try the directory password first; if it does not open the
        // downloaded wallet, prompt for the wallet password.
        if (!wallet.openDownloadedWallet(password)) {
            dialog3 = new PasswordPromptDialog(frame,
                                               messages.getMessage("1601", false));
            dialog3.setMessage(messages.getMessage("1603", false));
            dialog3.show();

            // Password was cancelled
            if (dialog3.isCancelled()) {
                return;
            }

            boolean retVal = false;
            int attempts = 0;

            // while user did not press cancel..
            while (!dialog3.isCancelled()) {
                // The same attempt rule as openWallet applies: failures 1 and 2 offer a retry with
                // a cleared field, and failure 3 warns and returns.
                attempts++;
                password = dialog3.getPasswordField();
                retVal = wallet.openDownloadedWallet(password);

                if (retVal) {
                    break;
                }

                if (attempts >= MAX_ATTEMPTS) {
                    showWarning(messages.getMessage("1692", false));

                    return;
                }

                if (!confirmWithSuffix(messages.getMessage("1604", false))) {
                    retVal = false;

                    break;
                }

                dialog3.setPasswordField("");
                dialog3.setVisible(true);
            }

            // retVal is false here only when the user declined a retry, and that case gets the
            // open-failure warning.
            if (!retVal) {
                showWarning(messages.getMessage("1416", false));

                return;
            }
        }

        treeAppComponent.expandWalletNode();

        showStatus(messages.getMessage("1405", false));

        // An empty downloaded wallet also disables upload through getEmptyWalletCommands, together
        // with the six entry-dependent certificate commands.
        if (wallet.getKeyPairEntryCount() == 0) {
            String[] walletCommands = getEmptyWalletCommands();
            String[] disableCommands = {
                                           "CERT_REM_CR",
                                           "CERT_IMP",
                                           "CERT_REM_USERCERT",
                                           "CERT_EXP_UC",
                                           "CERT_EXP_CR",
                                           "CERT_EXP_WALLET"
                                       };

            treeAppComponent.enableAllMenus();
            treeAppComponent.disableCommands(walletCommands,
                                                   disableCommands);
        } else if (wallet.getUserCertificateCount() == 0) {
            // The wallet menu and toolbar commands that have to be disabled
            String[] walletCommands = getEmptyWalletCommands();

            // The certificate menu commands that have to be disabled
            String[] disableCommands = {};

            treeAppComponent.enableAllMenus();
            treeAppComponent.disableCommands(walletCommands,
                                                   disableCommands);
        } else {
            // The wallet menu and toolbar commands that have to be disabled
            String[] walletCommands = getDefaultCommands();

            // The certificate menu commands that have to be disabled
            String[] disableCommands = {};

            treeAppComponent.enableAllMenus();
            treeAppComponent.disableCommands(walletCommands,
                                                   disableCommands);
        }

        traceCommand("We are at the end of download in OwmaComm");
    }

    protected void removeTrustedCert() {
        int selectedIndex;

        selectedIndex = getTcSelectionIndex();

        // A negative index has already been warned about. The upper bound is left to
        // deleteTrustPoint, whose false result produces the warning. The menus are not changed
        // here.
        if (selectedIndex >= 0) {
            if (!confirmDiscard(messages.getMessage("1652", false))) {
                return;
            }

            if (!wallet.deleteTrustPoint(selectedIndex)) {
                showWarning(messages.getMessage("1653", false));

                return;
            }

            treeAppComponent.expandWalletNode();
        }

        return;
    }

    private boolean installCertificate(String b64Cert) {
        // A null means the user backed out and ends the command quietly. An empty string means the
        // text was empty or rejected by promptForCertificate.
        if (b64Cert == null) {
            return false;
        }

        if (b64Cert.length() <= 0) {
            showWarning(messages.getMessage("1645", false));

            return false;
        }

        // Status 0 is success, -1 leads to the trusted-certificate offer below, and any other
        // value only warns.
        int status = wallet.installB64Cert("NZDST_CERTIFICATE", b64Cert);

        if (status == 0) {
            // Counts are refreshed before the menus are set, so the tree and the commands see the
            // new certificate.
            wallet.refreshKeyPairCounts();
            treeAppComponent.expandWalletNode();
            showStatus(messages.getMessage("1644", false));

            // The wallet menu and toolbar commands that have to be disabled
            String[] walletCommands = getDefaultCommands();

            // The certificate menu commands that have to be disabled
            String[] disableCommands = {};
            treeAppComponent.enableAllMenus();
            treeAppComponent.disableCommands(walletCommands,
                                                   disableCommands);
        } else if (status != -1) {
            showWarning(messages.getMessage("1645", false));

            return false;
        }

        // A status of -1 means the certificate appears to be a trusted one:
        // offer to import it as trusted certificate and retry.
        if ((status == -1) &&
            confirmAction(messages.getMessage("1693", false))) {
            if (importTrustedCert() == true) {
                installCertificate(b64Cert);
            }
        }

        return false;
    }

    /**
     * Returns null when the user backs out of the first dialog. Otherwise it returns the pasted
     * text or the file text, trimmed and normalized to PEM form below, or an empty string when
     * nothing usable was entered.
     */
    private String promptForCertificate(String title) {
        String certificate = null;
        OptionDialog dialog = new OptionDialog(frame, title);
        dialog.show();

        if (dialog.isCancelled()) {
            return null;
        }

        while (!dialog.isCancelled()) {
            // The first option pastes text, and any other choice loads a file. Backing out of
            // either sub-dialog reopens the option dialog instead of ending the command.
            if (dialog.isFirstOptionSelected()) { // User picking up option to
                // paste a certificate
                PasteTextDialog pihDialog = new PasteTextDialog(frame,
                                                                title);
                pihDialog.show();

                if (pihDialog.isCancelled()) {
                    dialog.setVisible(true);

                    continue;
                } else {
                    certificate = pihDialog.getEnteredText();

                    if ((certificate == null) || (certificate.length() <= 0)) {
                        certificate = new String();
                    }
                }
            } else { // User picking up to select a file that has certificates
                FileDialog fd = new FileDialog(frame, title,
                                               FileDialog.LOAD);
                String walletDir = wallet.getWalletLocation();

                if (walletDir != null) {
                    fd.setDirectory(walletDir);
                }

                fd.show();

                String walletLoc = fd.getDirectory();
                String walletFile = fd.getFile();

                // The dialog gives no separate cancel result here. An empty directory or file name
                // is taken as a cancel, and the option dialog is shown again.
                if ((walletLoc == null) || (walletLoc.length() < 1) ||
                    (walletFile == null) || (walletFile.length() < 1)) {
                    // Assume cancelled..
                    dialog.setVisible(true);

                    continue;
                }

                // The file text is taken as a whole. An empty or null read becomes an empty
                // string, which callers reject.
                certificate = wallet.readFile(walletLoc, walletFile);

                if ((certificate == null) || (certificate.length() <= 0)) {
                    certificate = new String();
                }
            }

            break;
        }

        // After trimming, text that starts with "M" is wrapped in the BEGIN and END lines, for
        // example "Mabc" becomes three lines. Text that opens with the BEGIN line but lacks the
        // END line becomes empty. Any other text is returned unchanged.
        if (certificate != null) {
            certificate = certificate.trim();

            String header = "-----BEGIN CERTIFICATE-----\n";
            String footer = "\n-----END CERTIFICATE-----";

            if (certificate.startsWith("M")) {
                // bare base64 data: add the PEM header and footer
                certificate = header + certificate + footer;
            } else if (certificate.startsWith(header.trim()) &&
                       !certificate.endsWith(footer.trim())) {
                certificate = new String();
            }
        }

        return certificate;
    }

    /**
     * Only a certificate request can be removed here. A certificate gets its own warning, and any
     * other state gets the generic one.
     */
    protected void removeCertRequest() {
        int selectedIndex;
        String command;

        // Uses the "CERT" selection prefix, shared with the certificate commands, so the state
        // checks below decide which kind of entry was picked.
        selectedIndex = getCertRequestIndex();

        if (selectedIndex < 0) {
            return;
        } else if (selectedIndex >= wallet.getKeyPairEntryCount()) {
            showWarning(messages.getMessage("1408", false));

            return;
        } else if (wallet.getItemState(selectedIndex) != OwmoWalletClient.STATE_CERT_REQUEST) {
            if (wallet.getItemState(selectedIndex) == OwmoWalletClient.STATE_CERTIFICATE) {
                showWarning(messages.getMessage("1414", false));

                return;
            } else {
                showWarning(messages.getMessage("1408", false));

                return;
            }
        }

        command = messages.getMessage("1410", false);

        if (!confirmDiscard(command)) {
            return;
        }

        if (!wallet.deleteCertRequest(selectedIndex)) {
            showWarning(messages.getMessage("1411", false));

            return;
        }

        // Counts are refreshed before the three-way menu choice, so removing the last request is
        // seen as an empty wallet.
        wallet.refreshKeyPairCounts();

        // With no entries left, upload and the six entry-dependent certificate commands are
        // disabled. With entries but no user certificate, only upload joins NEW and OPEN.
        // Otherwise only NEW and OPEN are disabled.
        if (wallet.getKeyPairEntryCount() == 0) { // empty wallet

            // The wallet menu and toolbar commands that have to be disabled
            String[] walletCommands = getEmptyWalletCommands();

            // The certificate menu commands that have to be disabled
            String[] disableCommands = {
                                           "CERT_REM_CR",
                                           "CERT_IMP",
                                           "CERT_REM_USERCERT",
                                           "CERT_EXP_UC",
                                           "CERT_EXP_CR",
                                           "CERT_EXP_WALLET"
                                       };
            treeAppComponent.enableAllMenus();
            treeAppComponent.disableCommands(walletCommands,
                                                   disableCommands);
        } else {
            if (wallet.getUserCertificateCount() == 0) {
                // The wallet menu and toolbar commands that have to be disabled
                String[] walletCommands = getEmptyWalletCommands();

                // The certificate menu commands that have to be disabled
                String[] disableCommands = {};
                treeAppComponent.enableAllMenus();
                treeAppComponent.disableCommands(walletCommands,
                                                       disableCommands);
            } else {

                // The wallet menu and toolbar commands that have to be disabled
                String[] walletCommands = getDefaultCommands();

                // The certificate menu commands that have to be disabled
                String[] disableCommands = {};
                treeAppComponent.enableAllMenus();
                treeAppComponent.disableCommands(walletCommands,
                                                       disableCommands);
            }
        }

        treeAppComponent.expandWalletNode();
    }

    /**
     * Commands disabled once a wallet holds certificates. openWallet and newWallet also use them
     * when there are no key-pair entries.
     */
    protected String[] getDefaultCommands() {
        // Disables only WALLET_NEW and WALLET_OPEN. A new array is built on each call, so callers
        // never share it.
        String[] walletCommands = new String[2];
        walletCommands[0] = "WALLET_NEW";
        walletCommands[1] = "WALLET_OPEN";

        return walletCommands;
    }
}
