/*
 * Lists announcements from PresenceViewModel in a RecyclerView and hides the bottom navigation
 * while open. Each view creation requests the list; the observer toggles the progress view, fills
 * the adapter, and swaps the list for an empty-state animation when nothing arrives. Both the back
 * button and system Back navigate to the home screen by a nav-graph action.
 */
package com.taldera.p11.absensignp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.taldera.p11.absensignp.R
import com.taldera.p11.absensignp.adapter.InformationAdapter
import com.taldera.p11.absensignp.data.base.BaseResponse
import com.taldera.p11.absensignp.data.model.response.InformationResponse
import com.taldera.p11.absensignp.data.viewmodel.PresenceViewModel
import com.taldera.p11.absensignp.databinding.FragmentInformationBinding
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The announcements. A tap opens the detail with the arguments it reads; "-" as image means no
 * attachment.
 */
class InformationFragment : Fragment() {

    private var _binding: FragmentInformationBinding? = null
    private val binding get() = _binding!!
    private val viewModel: PresenceViewModel by viewModels()
    /**
     * Created with the fragment, not the view, so a recreated RecyclerView is given the same
     * adapter and click handler.
     */
    private val adapter = InformationAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hiddenBottomNav()
        setupRecyclerView()
        observerData()
        btnBack()
        onBackPressed()
        // Runs after the observer is registered; a fresh request is made on every view creation.
        viewModel.getInformation(requireContext())
    }

    private fun setupRecyclerView() {
        binding.rvInformation.apply {
            adapter = this@InformationFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Bundle keys are id, title, description, date and image; date carries createdAt, and a
        // null id is stored as null.
        adapter.onItemClick = { item ->
            val bundle = Bundle()
            bundle.putString("id", item.id?.toString())
            bundle.putString("title", item.title)
            bundle.putString("description", item.description)
            bundle.putString("date", item.createdAt)
            bundle.putString("image", item.attachmentFile ?: "-")
            view?.findNavController()
                ?.navigate(R.id.action_informationFragment_to_detailInformationFragment, bundle)
        }
    }

    private fun observerData() {
        viewModel.informationResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is BaseResponse.Loading -> showLoading(true)
                is BaseResponse.Success -> {
                    showLoading(false)
                    processInformation(result.data)
                }
                is BaseResponse.Error -> {
                    showLoading(false)
                    Toast.makeText(requireContext(), result.msg, Toast.LENGTH_SHORT).show()
                }
                else -> showLoading(false)
            }
        }
    }

    private fun processInformation(data: InformationResponse?) {
        // A null response or null list becomes empty, which shows the animation and hides the
        // list.
        val list = data?.data.orEmpty()
        adapter.setData(list)
        binding.lottieAnimationView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.rvInformation.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun showLoading(isLoading: Boolean) {
        binding.pbInformation.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun navigateHome() {
        // Navigates forward to home by action instead of popping the back stack.
        view?.findNavController()?.navigate(R.id.action_informationFragment_to_homeFragment)
    }

    private fun btnBack() {
        binding.btnBack.setOnClickListener {
            navigateHome()
        }
    }

    private fun onBackPressed() {
        // Registered against viewLifecycleOwner, so it is removed with the view; enabled from the
        // start, it takes every Back press while the view exists.
        this.activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateHome()
            }
        })
    }

    private fun hiddenBottomNav() {
        // Assigning to a non-null type throws if the activity has no btn_nav.
        val bottomNav: BottomNavigationView = requireActivity().findViewById(R.id.btn_nav)
        bottomNav.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment lives on.
        _binding = null
    }
}
