/*
 * Shows the signed-in user's profile as labelled rows and edits each field through a popup that
 * calls the matching EditProfileViewModel update. The rows are redrawn from the user LiveData, so
 * a saved change shows once that data updates. Sex and mood are stored as indices into string
 * arrays, and a picked avatar is copied to the cache before it is uploaded by path.
 */
package com.elverel.aknkaksd.presentation.ui.main.me.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.ui.binding.FragmentEditProfileBinding
import com.elverel.aknkaksd.presentation.ui.widget.dialogs.showListDialog
import com.elverel.aknkaksd.presentation.ui.widget.dialogs.showTextInputDialog
import com.elverel.aknkaksd.util.img.loadImage
import com.example.live.spring.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/** Edits my avatar, nickname, introduction, name card, sex and mood, each in its own popup. */
@AndroidEntryPoint
class EditProfileFragment : BaseHiltMvvmFragment<FragmentEditProfileBinding, EditProfileMarker>() {

    override val viewModel: EditProfileViewModel by viewModels()

    /**
     * Registered as a property, so it exists before the fragment starts, as the activity result
     * API requires.
     */
    private val pickAvatar = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val file = File(requireContext().cacheDir, "avatar.jpg")
        // A cancelled pick gives a null uri and does nothing. The content overwrites
        // cacheDir/avatar.jpg. Any failure, including a null stream, is caught by runCatching and
        // nothing is uploaded.
        uri?.let { runCatching { requireContext().contentResolver.openInputStream(it)!!.use { i -> file.outputStream().use(i::copyTo) } } }
            ?.onSuccess { viewModel.updateAvatar(file.absolutePath) }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentEditProfileBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = requireBinding()
        val sexes = resources.getStringArray(R.array.edit_sexes).toList()
        val moods = resources.getStringArray(R.array.edit_moods).toList()
        // Each emission redraws every row. A null user leaves the rows as they were.
        viewModel.user.observe(viewLifecycleOwner) { user ->
            user ?: return@observe
            views.editNickname.row(R.string.edit_nickname, user.nickname)
            views.editIntro.row(R.string.edit_intro, user.intro)
            views.editNameCard.row(R.string.edit_name_card, user.nameCard)
            // An index outside the array shows an empty value; sex 5 with three entries gives "".
            views.editSex.row(R.string.edit_sex, sexes.getOrElse(user.sex) { "" })
            // voicesign is parsed as a mood index, so "1" shows moods[1]. Text that is not a
            // number, or an index out of range, gives an empty value.
            views.editMood.row(R.string.edit_mood, user.voicesign.toIntOrNull()?.let(moods::getOrNull).orEmpty())
            // An empty avatar skips loading. Any other value goes through resolveUrl before it is
            // loaded.
            user.avatar.takeIf { it.isNotEmpty() }?.let { views.editAvatar.loadImage(viewModel.sourceFactory.resolveUrl(it)) }
        }
        views.editAvatar.setOnClickListener { pickAvatar.launch("image/*") }
        // The current value fills the popup, and a missing user gives an empty field.
        views.editNickname.setOnClickListener { edit(R.string.edit_nickname, viewModel.user.value?.nickname, viewModel::updateNickName) }
        views.editIntro.setOnClickListener { edit(R.string.edit_intro, viewModel.user.value?.intro, viewModel::updateIntro) }
        views.editNameCard.setOnClickListener { edit(R.string.edit_name_card, viewModel.user.value?.nameCard, viewModel::updateNameCard) }
        // The chosen text is turned back into its position, so picking sexes[1] sends 1.
        views.editSex.setOnClickListener { showListDialog(getString(R.string.edit_sex), sexes, onConfirm = { viewModel.updateSex(sexes.indexOf(it)) }) }
        views.editMood.setOnClickListener { showListDialog(getString(R.string.edit_mood), moods, onConfirm = { viewModel.updateEmotion(moods.indexOf(it)) }) }
    }

    /**
     * The label string is passed as both of the first two arguments. The typed text goes to save.
     */
    private fun edit(title: Int, value: String?, save: (String) -> Unit) =
        showTextInputDialog(getString(title), getString(title), previousValue = value.orEmpty(), onSuccess = { save(it) })

    private fun TextView.row(label: Int, value: String) {
        text = getString(R.string.edit_row, getString(label), value)
    }

    override fun onEvent(event: EditProfileMarker) = Unit
}
